/*
 * Runs every shared RoundCases case, sound checks included, against the daldatro round.
 */
package com.DaldaTro;

public class DaldatroTest extends RoundCases {
    public DaldatroTest() {
        super(daldatro.class);
    }
}
