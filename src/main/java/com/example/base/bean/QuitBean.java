/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.example.base.bean;

public class QuitBean {
}
