/*
 * Abstract holder for one value; of wraps it in an Identifier.
 */
package unnamed;

public abstract class ValueHolder
{
  public static ValueHolder of(Object value)
  {
    return new Identifier(value);
  }
  
  public abstract Object getValue();
}
