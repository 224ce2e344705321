package app.camera.ui;

import android.content.Context;
import android.content.Intent;

import app.task.PermissionCallback;

import com.melvevel.project.ui.pictureedit.PingTuActivity;

import common.BooleanCallback;

public final class PingTuLauncher implements PermissionCallback, BooleanCallback
{
    public final CameraFragment owner;

    public PingTuLauncher( CameraFragment fragment )
    {
        owner = fragment;
    }

    @Override
    public void onPermissionResult( boolean granted )
    {
        // Opens PingTuActivity whatever the value of granted.
        Context context = owner.l();
        context.startActivity( new Intent( context, PingTuActivity.class ) );
    }
}
