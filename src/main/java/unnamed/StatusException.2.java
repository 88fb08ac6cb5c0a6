/*
 * Unchecked exception wrapping an ErrorStatus and optional details, with its message from
 * ErrorStatus.formatMessage and its cause from the status.
 */
package unnamed;

public class StatusException
  extends RuntimeException
{
  public final boolean writableStackTrace;
  public final StatusDetails details;
  public final ErrorStatus status;
  
  public StatusException(ErrorStatus status, StatusDetails details)
  {
    this(status, details, true);
  }
  
  public StatusException(ErrorStatus status, StatusDetails details, boolean writableStackTrace)
  {
    super(ErrorStatus.formatMessage(status), status.getCause());
    this.status = status;
    this.details = details;
    this.writableStackTrace = writableStackTrace;
    // The Throwable constructor already called this override while writableStackTrace was still
    // false, so nothing was filled; this second call fills the trace once the flag is set.
    fillInStackTrace();
  }

  public StatusException(ErrorStatus status)
  {
    this(status, null);
  }
  
  public final ErrorStatus getStatus()
  {
    return status;
  }
  
  public synchronized Throwable fillInStackTrace()
  {
    if (writableStackTrace) {
      return super.fillInStackTrace();
    }
    return this;
  }
}
