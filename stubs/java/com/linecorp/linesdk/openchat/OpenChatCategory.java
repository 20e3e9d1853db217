package com.linecorp.linesdk.openchat;

/**
 * Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry here). It signs in one stand-in account.
 * The category an open chat room is filed under.
 */
public enum OpenChatCategory {
    NotSelected,
    Business,
    Trivia,
    Animation,
    Game,
    Fashion,
    Food,
    Travel,
    Shopping,
    Other
}
