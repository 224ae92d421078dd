/*
 * Integer ids for bindable variables; the bindings treat 0 as "every property changed".
 */
package com.beltatro.clabvoca;

public class BR {
  public static final int _all = 0;

  public static final int companion = 1;

  public static final int viewModel = 2;
}
