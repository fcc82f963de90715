/*
 * Mutable holder that pairs an int dial with a String channel and has no behaviour.
 */
package com.pelvavex.mobileapp.domain.dto;

public class Tupla {
    public int dial;
    public String channel;
}
