/*
 * Checks that the first length slots of an array are non-null, and throws NullPointerException
 * naming the first null index; otherwise it returns the same array for chaining.
 */
package unnamed;

public abstract class ArrayUtils {

    public static Object[] requireNonNullElements(Object[] array, int length) {


        for (int index = 0; index < length; index++) {
            if (array[index] == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("at index ");
                stringBuilder.append(index);
                throw new NullPointerException(stringBuilder.toString());
            }
        }
        return array;


    }
}
