/*
 * Callback interface for affordance start and end, deep-link start, and shown, dismissed and error
 * events.
 */
package app.filename;

import android.os.Bundle;

public interface AssistantCallback {
    void onAffordanceEnded();

    void onAffordanceStarted();

    void onDeepLinkStarted();

    void onDismissed(Bundle result);

    void onError(Bundle errorMessage);

    void onShown(Bundle message);
}
