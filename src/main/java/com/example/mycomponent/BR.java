/*
 * Defines binding variable ids; its only entry, _all, has id 0.
 */
package com.example.mycomponent;

public class BR {
  public static final int _all = 0;
}
