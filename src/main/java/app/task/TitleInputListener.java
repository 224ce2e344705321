/*
 * Callback that receives an index together with two strings.
 */
package app.task;

public interface TitleInputListener
{
	void onPicked(int index, String text, String extra);
}
