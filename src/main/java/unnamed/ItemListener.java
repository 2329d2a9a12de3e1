/*
 * Callbacks for a string item being added to or removed from a list.
 */
package unnamed;

public interface ItemListener {

	void onItemAdded(String item);

	void onItemRemoved(String item);
}
