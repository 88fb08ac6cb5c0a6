/*
 * Exception that carries an integer error code alongside its message and cause.
 */
package unnamed;

public class ErrorCodeException
  extends Exception
{
  public final int errorCode;
  
  public ErrorCodeException(int errorCode, String message, Throwable cause)
  {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
