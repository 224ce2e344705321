/*
 * Interface with no members; implementing it adds no methods.
 */
package app.task;

public interface CountClickListener
{
}
