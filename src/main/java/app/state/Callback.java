/*
 * Callback with a Factory that builds one per Token; Token declares no members.
 */
package app.state;

public interface Callback {

    interface Factory {

        Callback create(Token call);

    }

    interface Token {
    }

}
