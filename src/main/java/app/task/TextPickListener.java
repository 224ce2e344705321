/*
 * Callback with a single method that receives a chosen text string.
 */
package app.task;

public interface TextPickListener
{
	void onTextChosen(String text);
}
