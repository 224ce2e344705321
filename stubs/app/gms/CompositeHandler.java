/*
 * Stand-in for the play-services sign-out listener kind of the merged app/core/CompositeHandler (library
 * code, left out of the build): BackgroundTask's library kind 21 reads the connection holder it wraps.
 * No job runs it; plain field.
 */
package app.gms;

public class CompositeHandler {
    public Object target;

    public CompositeHandler() {}
}
