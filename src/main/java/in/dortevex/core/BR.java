package in.dortevex.core;

/**
 * Ids of the data-binding variables of this module's layouts (what the data-binding compiler
 * generates): _all first, then the names in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int errorViewModel = 1;

  public static final int item = 2;

  public static final int vm = 3;

  public static final int viewmodel = 4;
}
