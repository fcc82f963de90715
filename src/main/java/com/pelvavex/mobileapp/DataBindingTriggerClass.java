/*
 * Empty public class that declares no fields, methods or constructors.
 */
package com.pelvavex.mobileapp;

public class DataBindingTriggerClass {
}
