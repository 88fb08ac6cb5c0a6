package unnamed;

public final class ByteInputReader
  extends InputReader
{
  public int limit;
  public int bufferedBytes;
  public int pos;
  
  public ByteInputReader(byte[] buffer, int offset, int len, boolean recordingEnabled, ReaderConfig config)
  {
    super(null);
    limit = Integer.MAX_VALUE;
    bufferedBytes = 0;
  }
  
  /**
   * Returns the limit in force before the call, which is Integer.MAX_VALUE on the first call after
   * construction. The limit is then set to byteLimit.
   */
  public final int pushLimit(int byteLimit)
  {
    int oldLimit = limit;
    limit = byteLimit;
    byteLimit = bufferedBytes + pos;
    bufferedBytes = byteLimit;
    if (byteLimit > 0)
    {
      pos = byteLimit;
      bufferedBytes = 0;
    }
    else
    {
      pos = 0;
    }
    return oldLimit;
  }
}
