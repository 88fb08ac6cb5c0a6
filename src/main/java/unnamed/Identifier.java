/*
 * Immutable wrapper for a non-null value, compared by that value against any ValueHolder.
 */
package unnamed;

public final class Identifier extends ValueHolder
{
	public final Object value;

	public Identifier(final Object value) {
		if (value != null) {
			this.value = value;
			return;
		}
		throw new NullPointerException("Null value");
	}

	@Override
	public Object getValue() {
		return this.value;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof ValueHolder) {
			final ValueHolder valueHolder = (ValueHolder)o;
			// Compares against getValue of any ValueHolder, not only of another Identifier.
			return this.value.equals(valueHolder.getValue());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// XORs the value's hash with a fixed constant, so equal values still give equal hashes.
		return (this.value.hashCode() ^ 0xF4243);
	}

	@Override
	public String toString() {
		return "Identifier{value=" + this.value + "}";
	}
}
