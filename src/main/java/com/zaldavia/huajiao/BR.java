/*
 * Fixed integer ids, one per named data-binding variable, with _all set to 0 and the named
 * variables numbered 1 to 10.
 */
package com.zaldavia.huajiao;

public class BR {
  public static final int _all = 0;

  public static final int BankCardModel = 1;

  public static final int CheatsList = 2;

  public static final int HomeCardlist = 3;

  public static final int Homeloanitem = 4;

  public static final int cardlist = 5;

  public static final int cardname = 6;

  public static final int hotLoan = 7;

  public static final int loan = 8;

  public static final int lookrecord = 9;

  public static final int message = 10;
}
