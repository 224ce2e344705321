/*
 * Stand-in for a Play Core library internal (the service interface its connection manager hands
 * out), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package app.filename;

public interface ActionService {
}
