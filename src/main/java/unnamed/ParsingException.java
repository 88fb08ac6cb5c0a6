/*
 * Exception type for parsing failures, carrying only a message.
 */
package unnamed;

public class ParsingException
  extends BaseException
{
  public ParsingException(String message)
  {
    super(message);
  }
}
