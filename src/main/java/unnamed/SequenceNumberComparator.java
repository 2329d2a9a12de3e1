package unnamed;

import java.util.Comparator;

/**
 * Comparator that sorts moves by sequence number in ascending order.
 * 
 */
public final class SequenceNumberComparator implements Comparator {
	@Override
	public final int compare(Object object1, Object object2) {
		Move move1 = (Move) object1;
		Move move2 = (Move) object2;
		
		// Ascending order, e.g. sequence numbers 3 and 5 give -1, so 3 comes first.
		return (move1.sequenceNumber > move2.sequenceNumber ? 1 : (move1.sequenceNumber < move2.sequenceNumber ? -1 : 0));
	}
}
