/*
 * Packs many unrelated deferred actions into one Runnable: an int tag picks a branch of run, and
 * two Object slots hold that branch's operands, cast to whatever types the branch expects. Callers
 * build an instance with a tag and operands, then hand it to an executor, handler, scheduler or
 * view. When run fires, it completes futures and tasks, relays network, billing, ad and custom-tab
 * callbacks, updates views, or applies measurement consent and properties. Two branches repost the
 * same instance to keep working or to change thread. If a tag is paired with the wrong operand
 * types, the cast in run throws ClassCastException.
 */
package com.google.common.util.concurrent;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import ads_mobile_sdk.fn;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.h1_2;

import ads.AdActivityRef;

import callbacks.AdCallback;
import callbacks.BillingListener;
import callbacks.CallbackRunnable;
import callbacks.PurchasesListener;

import client.ApiClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.play_billing.k3_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;
import behavior.SwipeDismissBehavior;
import com.google.android.play.core.hsdp.client.ReportRequest;
import com.melvevel.project.R;
import com.melvevel.project.location.LocationTracker;
import com.melvevel.project.ui.pictureedit.adapter.SelectVideoAdapter;
import com.melvevel.project.ui.view.EditCustomContentView;

import common.AccountAccessor;
import common.Checks;

import connection.ConnectionAttempt;

import consent.ConsentController;

import core.CallbackDispatcher;
import core.RequestRunnable;
import core.ResponseInfoImpl;
import core.ToastPresenter;
import core.UrlRequestImpl;

import app.dispatch.ContinuationHolder;

import drag.DragHelper;

import failure.FailureAccess;

import futures.DoneFutures;

import app.pictureedit.callbacks.SelectVideoFragment;

import helpers.ResultCallback;

import hsdp.HsdpService;
import hsdp.HsdpServiceProxy;

import com.google.android.play.core.hsdp.client.ClientRunnable;
import com.google.android.play.core.hsdp.client.HsdpClient;
import hsdpclient.ManagerServiceConnection;
import hsdpclient.PendingReport;
import hsdpclient.Reports;
import hsdpclient.ServiceConnectionManager;

import lifecycle.ActivityLifecycleWatcher;

import measurement.AppMeasurementImpl;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.DelayedTask;
import measurement.MeasurementComponent;
import measurement.ServiceHolder;
import measurement.ThreadChecks;

import services.ApiConnection;
import services.ApiKey;
import services.ApiManager;

import tabs.CustomTabsCallbackProxy;

import tasks.BaseTask;
import tasks.ContinuationRunner;
import tasks.FailureListener;
import tasks.FailureListenerRunner;
import tasks.ListResult;
import tasks.TaskExecutionException;
import tasks.TaskImpl;

import tracing.TraceScope;

import app.navigation.NavigationHelper;

import view.ViewCompatHelper;

import work.SettableResult;

import java.util.ArrayList;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.chromium.net.UrlResponseInfo;

public final class k0_2
  implements Runnable
{
  /**
   * Branch selector read by run and toString; tags 0 to 28 have their own cases, and any other
   * value falls through to the consent-update default.
   */
  public final int a;
  /**
   * First operand; its type depends entirely on the tag, for example a Future for tag 0 or a view
   * for tag 21.
   */
  public final Object b;
  /**
   * Second operand, usually the object the branch acts on or reports to, such as a callback,
   * runner or service holder.
   */
  public final Object c;

  // Same as the three-argument form, with target and payload given in reverse order.
  public k0_2(int tag, Object target, Object payload, boolean swapped)
  {
    this.a = tag;
    this.c = target;
    this.b = payload;
  }

  /**
   * General form: the tag picks the run branch, the payload lands in b and the target in c.
   */
  public k0_2(int tag, Object payload, Object target)
  {
    this.a = tag;
    this.b = payload;
    this.c = target;
  }

  /**
   * Builds a tag 4 action, so run takes the operation out of this list and applies its state to
   * its view; the owner argument is not kept.
   */
  public k0_2(androidx.fragment.app.j_2 owner, ArrayList operations, androidx.fragment.app.w0_2 operation)
  {
    this.a = 4;
    this.b = operations;
    this.c = operation;
  }

  /**
   * Tag 21 action that keeps re-posting itself while the behavior's drag helper is still settling
   * the view.
   */
  public k0_2(SwipeDismissBehavior behavior, View view, boolean dismiss)
  {
    this.a = 21;
    this.c = behavior;
    this.b = view;
  }

  /**
   * Tag 18 action; only the proxy and extras are kept, so run forwards just the bundle to
   * onActivityResized.
   */
  public k0_2(CustomTabsCallbackProxy proxy, int height, int width, Bundle extras)
  {
    this.a = 18;
    this.c = proxy;
    this.b = extras;
  }

  /**
   * Tag 17 action that forwards the name string to the proxy callback's extraCallback.
   */
  public k0_2(CustomTabsCallbackProxy proxy, String name, Bundle extras)
  {
    this.a = 17;
    this.c = proxy;
    this.b = name;
  }

  @Override
  public void run()
  {
    // The switch decides everything here; i starts at 0 and serves as the loop index in the
    // branches that walk a list.
    int kind = this.a;
    int i = 0;
    switch (kind)
    {
    default:
    {
      // Any tag not listed below lands here: it parses the app info's consent string, stores it
      // for the package, and fires onConsentChanged only when the new settings differ from the
      // previous ones.
      AppMeasurementImpl service = ((ServiceHolder) this.c).impl;
      service.ensureInitialized();
      zzq appInfo = (zzq) this.b;
      // The scheduler-thread and readiness checks run before any consent state is read or written.
      service.getScheduler().checkOnSchedulerThread();
      service.checkReady();
      Checks.checkNotEmpty(appInfo.f);
      ConsentSettings consent = ConsentSettings.fromString(100, appInfo.A);
      String packageName = appInfo.f;
      ConsentSettings previous = service.getConsent(packageName);
      service.getLogger().verbose.log(packageName, "Setting consent, package, consent", consent);
      service.setConsent(packageName, consent);
      // The comparison covers only the consent types present in the new settings, so a type
      // missing from the parsed string cannot count as a change.
      if (consent.changedFrom(previous, (ConsentType[]) consent.values.keySet().toArray(new ConsentType[0])))
        service.onConsentChanged(appInfo);
      return;
    }
    case 0:
    {
      FutureCallback callback = (FutureCallback) this.c;
      Future future = (Future) this.b;
      // A fast-failure future can hand back its Throwable directly, and in that case getDone is
      // never reached; a null from tryFastFailure falls through to the normal read.
      if (future instanceof FailureAccess)
      {
        Throwable failure = ((FailureAccess) future).tryFastFailure();
        if (failure != null)
        {
          callback.onFailure(failure);
          return;
        }
      }
      Object value;
      try
      {
        value = DoneFutures.getDone(future);
      }
      catch (ExecutionException executionException)
      {
        // An ExecutionException is unwrapped, so the callback gets the real cause rather than the
        // wrapper. RuntimeExceptions and Errors are passed through as they are.
        callback.onFailure(executionException.getCause());
        return;
      }
      catch (RuntimeException runtimeException)
      {
        callback.onFailure(runtimeException);
        return;
      }
      catch (Error error)
      {
        callback.onFailure(error);
        return;
      }
      callback.onSuccess(value);
      return;
    }
    case 1:
    {
      ContinuationRunner runner = (ContinuationRunner) this.c;
      BaseTask source = (BaseTask) this.b;
      // A canceled source cancels the result task without calling the continuation at all.
      if (((TaskImpl) source).canceled)
      {
        runner.resultTask.setCanceled();
        return;
      }
      Object result;
      try
      {
        result = runner.continuation.then(source);
      }
      catch (TaskExecutionException executionException)
      {
        // The continuation signals failure by wrapping it; if the cause is an Exception, that
        // cause becomes the result's exception. Otherwise the wrapper itself is stored, since
        // setException takes only an Exception.
        if ((executionException.getCause() instanceof Exception))
        {
          runner.resultTask.setException((Exception) executionException.getCause());
          return;
        }
        runner.resultTask.setException(executionException);
        return;
      }
      catch (Exception exception)
      {
        runner.resultTask.setException(exception);
        return;
      }
      runner.resultTask.setResult(result);
      return;
    }
    case 2:
      // The runner's lock is held while the listener runs, so this delivery cannot overlap other
      // work guarded by that lock.
      synchronized (((FailureListenerRunner) this.c).lock)
      {
        FailureListener listener = (FailureListener) ((FailureListenerRunner) this.c).listener;
        Exception exception = ((BaseTask) this.b).getException();
        // Checks.checkNotNull runs on the exception before the listener does, so this branch
        // expects a task that has already failed.
        Checks.checkNotNull(exception);
        listener.onFailure(exception);
      }
      return;
    case 3:
    {
      TaskImpl task = (TaskImpl) this.b;
      try
      {
        // The callable's value completes the task. An Exception is stored as it is, and any other
        // Throwable is wrapped in RuntimeException so it fits setException.
        task.setResult(((Callable) this.c).call());
        return;
      }
      catch (Exception exception)
      {
        task.setException(exception);
        return;
      }
      catch (Throwable throwable)
      {
        task.setException(new RuntimeException(throwable));
        return;
      }
    }
    case 4:
    {
      ArrayList operations = (ArrayList) this.b;
      androidx.fragment.app.w0_2 operation = (androidx.fragment.app.w0_2) this.c;
      // The contains check makes this idempotent: if the operation has already left the list, its
      // state is not applied a second time.
      if (operations.contains(operation))
      {
        operations.remove(operation);
        View view = operation.c.G;
        operation.a.applyState(view);
      }
      return;
    }
    case 5:
    {
      androidx.recyclerview.widget.i_2 itemAnimator = (androidx.recyclerview.widget.i_2) this.c;
      ArrayList moves = (ArrayList) this.b;
      // Each queued move animates the item view back to zero translation. For example, moving from
      // (10, 20) to (40, 20) gives deltaX 30 and deltaY 0, so only translationX is animated.
      int size = moves.size();
      while (i < size)
      {
        Object item = moves.get(i);
        i++;
        androidx.recyclerview.widget.h_2 move = (androidx.recyclerview.widget.h_2) item;
        h1_2 holder = move.a;
        int fromX = move.b;
        int fromY = move.c;
        int toX = move.d;
        int toY = move.e;
        View view = holder.a;
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX != 0)
          view.animate().translationX(0.0F);
        if (deltaY != 0)
          view.animate().translationY(0.0F);
        ViewPropertyAnimator viewAnimator = view.animate();
        // Every holder gets the animator's duration and a listener built from both deltas and the
        // view, and starts immediately. The whole batch is then cleared and removed so it is not
        // replayed.
        itemAnimator.p.add(holder);
        viewAnimator.setDuration(itemAnimator.e)
            .setListener(new androidx.recyclerview.widget.e(itemAnimator, holder, deltaX, view, deltaY, viewAnimator)).start();
      }
      moves.clear();
      itemAnimator.m.remove(moves);
      return;
    }
    case 6:
    {
      ToastPresenter presenter = (ToastPresenter) this.b;
      String message = (String) this.c;
      Toast.makeText(presenter.context, message, Toast.LENGTH_LONG).show();
      return;
    }
    case 7:
    {
      // The trace label carries the string in b, so each callback run shows up as its own named
      // section.
      TraceScope.begin("JavaUploadDataSinkBase#executeOnExecutor " + (String) this.b + " running callback");
      RequestRunnable task = (RequestRunnable) this.c;
      try
      {
        task.run();
      }
      catch (Throwable throwable)
      {
        try
        {
          Trace.endSection();
        }
        catch (Throwable suppressed)
        {
          throwable.addSuppressed(suppressed);
        }
        throw throwable;
      }
      Trace.endSection();
      return;
    }
    case 8:
    {
      UrlRequestImpl request = (UrlRequestImpl) this.b;
      ResponseInfoImpl responseInfo = (ResponseInfoImpl) this.c;
      // The redirect URL is read from the request at the moment this runs and handed to the
      // dispatcher along with the response info under the "onRedirectReceived" name.
      String redirectUrl = request.redirectUrl;
      CallbackDispatcher dispatcher = request.dispatcher;
      dispatcher.dispatch(new CallbackRunnable(26, dispatcher, responseInfo, redirectUrl), "onRedirectReceived");
      return;
    }
    case 9:
    {
      UrlRequestImpl request = (UrlRequestImpl) this.b;
      ContinuationHolder continuationHolder = (ContinuationHolder) this.c;
      // Posts a read step for the request, built with the continuation holder and the index
      // variable, which is still 0 in this branch.
      request.postTask(new RequestRunnable(request, continuationHolder, i), "read");
      return;
    }
    case 10:
    {
      CallbackDispatcher dispatcher = (CallbackDispatcher) this.b;
      UrlResponseInfo urlResponseInfo = (UrlResponseInfo) this.c;
      try
      {
        // A throwing onCanceled callback is only reported. finish and the decrement of the
        // engine's active-request count still run, so the count drops exactly once per canceled
        // request.
        dispatcher.callback.onCanceled(dispatcher.request, urlResponseInfo);
      }
      catch (Exception exception)
      {
        UrlRequestImpl.reportCallbackError(dispatcher.request, "onCanceled", exception);
      }
      dispatcher.finish();
      dispatcher.request.engine.activeRequestCount.decrementAndGet();
      return;
    }
    case 11:
    {
      com.android.billingclient.api.e billingClient = (com.android.billingclient.api.e) this.b;
      com.android.billingclient.api.i_2 billingResult = (com.android.billingclient.api.i_2) this.c;
      BillingListener billingListener = billingClient.f.b;
      com.android.billingclient.api.p0_2 receiver = billingClient.f;
      // The purchases listener is looked up only when the receiver's billing listener is non-null.
      // The update carries the billing result with a null purchase list, and a null purchases
      // listener is skipped.
      if (billingListener != null)
      {
        PurchasesListener purchasesListener = (PurchasesListener) receiver.b.registration.listener;
        if (purchasesListener != null)
          purchasesListener.onPurchasesUpdated(billingResult, null);
        return;
      }
      int ignored = com.google.android.gms.internal.play_billing.r_2.a;
      Log.isLoggable("BillingClient", 5);
      return;
    }
    case 12:
    {
      com.android.billingclient.api.e billingClient = (com.android.billingclient.api.e) this.b;
      BillingListener listener = (BillingListener) this.c;
      // A timeout is recorded on the client with the EXECUTE_ASYNC_TIMEOUT reason and code 7. The
      // listener then gets the same timeout result together with an empty list wrapped in
      // ListResult.
      k3_2 reason = k3_2.EXECUTE_ASYNC_TIMEOUT;
      com.android.billingclient.api.i_2 timeoutResult = com.android.billingclient.api.h0_2.k;
      billingClient.s(reason, 7, timeoutResult);
      com.google.android.gms.internal.play_billing.p_2 ignored = com.google.android.gms.internal.play_billing.s_2.b;
      com.google.android.gms.internal.play_billing.x_2 emptyList = com.google.android.gms.internal.play_billing.x_2.e;
      listener.onResult(timeoutResult, new ListResult(emptyList, 1));
      return;
    }
    case 13:
      ((AutoCompleteTextView) this.b)
          .removeTextChangedListener(((com.google.android.material.textfield.m_2) ((com.google.android.material.textfield.c_2) this.c).b).e);
      return;
    case 14:
      ((LocationTracker) this.c).updateLocation((Location) this.b);
      return;
    case 15:
    {
      String text = (String) this.b;
      EditCustomContentView contentView = (EditCustomContentView) this.c;
      // A null text focuses the body field; any non-null text, including an empty one, focuses the
      // title field. Either way, setSelection to the text length puts the cursor at the end (text
      // "abc" gives position 3) before the keyboard is shown.
      if (text == null)
      {
        contentView.contentEdit.setFocusable(true);
        contentView.contentEdit.setFocusableInTouchMode(true);
        EditText inputEdit = contentView.contentEdit;
        inputEdit.setSelection(inputEdit.getText().length());
        contentView.contentEdit.setCursorVisible(true);
        NavigationHelper.showKeyboard(contentView.contentEdit);
      }
      else
      {
        contentView.titleEdit.setFocusable(true);
        contentView.titleEdit.setFocusableInTouchMode(true);
        EditText titleEdit = contentView.titleEdit;
        titleEdit.setSelection(titleEdit.getText().length());
        contentView.titleEdit.setCursorVisible(true);
        NavigationHelper.showKeyboard(contentView.titleEdit);
      }
      return;
    }
    case 16:
      ((Application) this.b).unregisterActivityLifecycleCallbacks((ActivityLifecycleWatcher) this.c);
      return;
    case 17:
      ((CustomTabsCallbackProxy) this.c).callback.extraCallback((String) this.b);
      return;
    case 18:
      ((CustomTabsCallbackProxy) this.c).callback.onActivityResized((Bundle) this.b);
      return;
    case 19:
    {
      NativeAd ad = (NativeAd) this.b;
      AdActivityRef activityRef = (AdActivityRef) this.c;
      Activity activity = (Activity) activityRef.activity;
      // The ad is handed to the listener only while the activity is live, meaning not destroyed,
      // not finishing and not changing configuration. Otherwise the ad is destroyed so it isn't
      // leaked. If the activity reference is null, neither path runs.
      if (activity != null)
      {
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations())
          ((AdCallback) activityRef.listener).onLoaded(ad);
        else
          ad.destroy();
      }
      return;
    }
    case 20:
    {
      SettableResult result = (SettableResult) this.b;
      // The outer result is completed through a separate future that already holds the
      // IllegalStateException, so anyone waiting on it sees the failure.
      SettableResult failed = new SettableResult();
      failed.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
      result.setFuture(failed);
      return;
    }
    case 21:
    {
      DragHelper dragHelper = ((SwipeDismissBehavior) this.c).a;
      // While continueSettling returns true, the same instance is posted for the next animation
      // frame. This repeats frame by frame until the helper reports that settling is done, or
      // until the helper is null.
      if (dragHelper != null && dragHelper.continueSettling())
      {
        View view = (View) this.b;
        WeakHashMap ignored = ViewCompatHelper.animatorMap;
        view.postOnAnimation(this);
      }
      return;
    }
    case 22:
    {
      ServiceConnectionManager manager = ((ManagerServiceConnection) this.b).manager;
      // Runs once the service binds: it resets the bind state, builds the service interface from
      // the binder, and notifies each client on its own handler.
      manager.bindState = 0;
      manager.service = (IInterface) manager.interfaceFactory.create((IBinder) this.c);
      for (HsdpClient client : (CopyOnWriteArrayList<HsdpClient>) manager.clients)
        client.manager.getHandler().post(new ClientRunnable(client, 1));
      Log.isLoggable("ServiceConnMgrImpl", 4);
      try
      {
        IInterface service = manager.service;
        // A null service throws NullPointerException here. That exception is not caught by the
        // RemoteException handler below, so the binding flag reset and the pending tasks after
        // this point are skipped.
        if (service == null)
          throw new NullPointerException();
        service.asBinder().linkToDeath(manager.deathRecipient, 0);
      }
      catch (RemoteException remoteException)
      {
        Log.e("ServiceConnMgrImpl", "linkToDeath failed", remoteException);
      }
      manager.binding = false;
      // Tasks queued while binding run in insertion order under the pendingTasks lock and are then
      // cleared. A task that throws leaves the list uncleared.
      synchronized (manager.pendingTasks)
      {
        ArrayList pendingTasks = manager.pendingTasks;
        int size = pendingTasks.size();
        while (i < size)
        {
          Object task = pendingTasks.get(i);
          i++;
          ((Runnable) task).run();
        }
        manager.pendingTasks.clear();
      }
      return;
    }
    case 23:
    {
      HsdpClient client = (HsdpClient) this.b;
      ArrayList reports = (ArrayList) this.c;
      try
      {
        HsdpService service = (HsdpService) client.manager.service;
        // With no bound service nothing is sent, and the reports are left untouched for
        // Reports.afterSend to handle later.
        if (service != null)
        {
          Context context = client.context;
          String packageName = context.getPackageName();
          ArrayList<ReportRequest> requests = new ArrayList<>();
          // All requests in one batch share a single timestamp; two pending reports become two
          // ReportRequests with the same currentTimeMillis.
          long currentTimeMillis = System.currentTimeMillis();
          int size = reports.size();
          while (i < size)
          {
            Object item = reports.get(i);
            i++;
            PendingReport report = (PendingReport) item;
            String label = report.label;
            int eventType = report.eventType;
            int eventValue = report.eventValue;
            requests.add(new ReportRequest(eventType, eventValue, currentTimeMillis, label));
          }
          com.google.android.gms.internal.measurement.x_2 proxy = (HsdpServiceProxy) service;
          Parcel parcel = proxy.v();
          parcel.writeString(packageName);
          parcel.writeTypedList(requests);
          // The parcel carries the package name and then the typed request list, sent with
          // transaction code 5. Reports.afterSend runs only if that call returns normally.
          proxy.x(parcel, 5);
          Reports.afterSend(context, reports);
        }
      }
      catch (DeadObjectException deadObjectException)
      {
        Log.e("HsdpClientImpl", "hsdpService is dead", deadObjectException);
      }
      catch (RemoteException remoteException)
      {
        Log.e("HsdpClientImpl", "Failed to call hsdpService.report", remoteException);
      }
      return;
    }
    case 24:
    {
      SelectVideoFragment fragment = (SelectVideoFragment) this.c;
      // The title gets the list count and a
      // closing parenthesis appended, so three videos end in "(3)".
      fragment.progressView.setVisibility(View.GONE);
      String title = fragment.getString(R.string.video);
      TextView titleView = fragment.titleText;
      StringBuilder builder = fn.w(title, "(");
      ArrayList videos = (ArrayList) this.b;
      titleView.setText(builder.append(videos.size()).append(")").toString());
      int size = videos.size();
      View emptyView = fragment.emptyView;
      if (size == 0)
      {
        if (emptyView != null)
          emptyView.setVisibility(View.VISIBLE);
      }
      else
      {
        if (emptyView != null)
          emptyView.setVisibility(View.GONE);
        SelectVideoAdapter adapter = fragment.adapter;
        // The adapter's list is replaced in place rather than swapped out, and refresh is called
        // afterward so the view redraws from the new contents.
        ArrayList items = adapter.items;
        items.clear();
        items.addAll(videos);
        adapter.notifyDataSetChanged();
      }
      return;
    }
    case 25:
      ConsentController.handleResult((ConsentController) this.c, (com.google.android.gms.internal.consent_sdk.c_2) this.b);
      return;
    case 26:
    {
      ConnectionResult result = (ConnectionResult) this.b;
      ConnectionAttempt attempt = (ConnectionAttempt) this.c;
      ApiClient client = (ApiClient) attempt.client;
      // A result whose connection is no longer registered under the API key is dropped silently.
      ApiConnection connection = (ApiConnection) ((ApiManager) attempt.apiManager).connections.get((ApiKey) attempt.apiKey);
      if (connection != null)
      {
        // When result.g is 0, the attempt is marked connected. Clients that need sign-in fetch the
        // remote service only if an account accessor is present, and the others use their default
        // scopes.
        if (result.getErrorCode() == 0)
        {
          attempt.connected = true;
          if (client.requiresSignIn())
          {
            if (attempt.connected)
            {
              AccountAccessor accessor = (AccountAccessor) attempt.accountAccessor;
              if (accessor != null)
                client.getRemoteService(accessor, (Set) attempt.scopes);
            }
          }
          else
          {
            try
            {
              client.getRemoteService(null, client.getDefaultScopes());
            }
            catch (SecurityException securityException)
            {
              // A SecurityException from the broker disconnects the client and reports a new
              // ConnectionResult with code 10 to the connection.
              Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
              client.disconnect("Failed to get service from broker.");
              connection.handleFailure(new ConnectionResult(10, null, null), null);
            }
          }
        }
        else
        {
          connection.handleFailure(result, null);
        }
      }
      return;
    }
    case 27:
    {
      MeasurementComponent component = (MeasurementComponent) this.b;
      component.checkInitialized();
      // When a repost is needed, the same instance is queued on the scheduler, and this branch
      // runs again there to do the real work.
      if (ThreadChecks.needsRepost())
      {
        component.getScheduler().runOnScheduler(this);
      }
      else
      {
        DelayedTask task = (DelayedTask) this.c;
        // scheduledTime is reset to 0 before execute runs, so a task fires at most once per
        // scheduling. For example, a time of 1500 becomes 0 and the task executes, while a time
        // already at 0 does nothing.
        boolean scheduled = task.scheduledTime != 0L;
        task.scheduledTime = 0L;
        if (scheduled)
          task.execute();
      }
      return;
    }
    case 28:
    {
      AppMeasurementImpl service = ((ServiceHolder) this.c).impl;
      service.ensureInitialized();
      zzac property = (zzac) this.b;
      // A null value from property.h.f() clears the conditional property; any other value sets it.
      // Both paths do nothing when no app info is found for the package.
      if (property.h.f() == null)
      {
        String packageName = property.f;
        Checks.checkNotNull(packageName);
        zzq appInfo = service.findAppInfo(packageName);
        if (appInfo != null)
          service.clearConditionalProperty(property, appInfo);
      }
      else
      {
        String packageName = property.f;
        Checks.checkNotNull(packageName);
        zzq appInfo = service.findAppInfo(packageName);
        if (appInfo != null)
          service.setConditionalProperty(property, appInfo);
      }
      return;
    }
    }
  }

  @Override
  public String toString()
  {
    // Only tag 0 gets a custom string, built by linking a holder that carries the callback into
    // the helper's chain; every other tag uses Object.toString.
    if (this.a == 0)
    {
      helpers.ToStringHelper helper = new helpers.ToStringHelper(k0_2.class.getSimpleName(), 3);
      FutureCallback callback = (FutureCallback) this.c;
      ResultCallback holder = new ResultCallback(9, false);
      ((ResultCallback) helper.d).next = holder;
      helper.d = holder;
      holder.value = callback;
      return helper.toString();
    }
    return super.toString();
  }
}
