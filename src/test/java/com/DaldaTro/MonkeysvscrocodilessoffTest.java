/*
 * Runs every shared RoundCases case against the sound-off round; assertPlayed returns early there.
 */
package com.DaldaTro;

public class MonkeysvscrocodilessoffTest extends RoundCases {
    public MonkeysvscrocodilessoffTest() {
        super(monkeysvscrocodilessoff.class);
    }
}
