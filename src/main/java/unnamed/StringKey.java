package unnamed;

/**
 * Wraps a string so that equality and hash code follow its text; value must be non-null for both.
 */
public final class StringKey implements Cloneable {
    /**
     * Public and changeable; changing it while the key is in a hash map stops lookups from finding
     * the entry.
     */
    public String value;

    public StringKey(String value) {
		this.value = value;
	}

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StringKey stringKey = (StringKey) o;

        return value.equals(stringKey.value);
    }

    @Override
    public final int hashCode() {
		return value.hashCode();
	}
}
