/*
 * Pool adapter for int arrays. It creates arrays of a given size, reads an array's length, and
 * reports 4 bytes per element and the tag "IntegerArrayPool".
 */
package unnamed;

public final class IntArrayPool implements ArrayPoolAdapter {

    @Override
    public int getElementSizeInBytes() {
        return 4;
    }

    @Override
    public int getArrayLength(Object array) {
        return getLength((int[]) array);
    }

    public int getLength(int[] arr) {
        return arr.length;
    }

    @Override
    public int[] newArray(int size) {
        return new int[size];
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }

}
