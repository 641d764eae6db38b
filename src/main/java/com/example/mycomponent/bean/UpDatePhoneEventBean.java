/*
 * Declares an empty class with no fields or methods, only the implicit no-argument constructor.
 */
package com.example.mycomponent.bean;

public class UpDatePhoneEventBean {}
