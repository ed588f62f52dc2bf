/*
 * Base fragment that forwards its lifecycle to a FragmentViewCallbackList: resume maps to onStart
 * and pause to onStop, and destroy, saved state and activity results are forwarded too. Each time
 * its view is created, it replaces the list's contents with a single PresenterBinder keyed
 * "KEY_MAIN_MVP_LISTENER". That binder is backed by the activity's retained fragment.
 */
package app.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.mvp.lifecycle.FragmentViewCallbackList;
import app.mvp.lifecycle.PresenterBinder;
import app.mvp.lifecycle.RetainedFragment;

import leakcanary.internal.InternalAppWatcher;

public abstract class PhotoUploadFragment extends Fragment {

    public FragmentViewCallbackList mainPresenterHolder = new FragmentViewCallbackList();

    public abstract int getLayoutId();

    public RootCheckActivity getHostActivity() {
        return (RootCheckActivity) getActivity();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        this.mainPresenterHolder.onActivityResult(i, i2, intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(getLayoutId(), viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mainPresenterHolder.onDestroy();
        leakcanary.AppWatcher instance = leakcanary.AppWatcher.INSTANCE;
        if (InternalAppWatcher.INSTANCE == null) {
            throw null;
        }
        // After destruction the fragment is handed to LeakCanary's object watcher, which reports
        // it if it is still reachable later.
        InternalAppWatcher.INSTANCE.getObjectWatcher().watch(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mainPresenterHolder.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mainPresenterHolder.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        this.mainPresenterHolder.onSaveInstanceState(bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Clearing first keeps a single binder in the list, even though onViewCreated runs again
        // each time the view is recreated.
        this.mainPresenterHolder.items.clear();
        FragmentViewCallbackList callbackList = this.mainPresenterHolder;
        ArrayList arrayList = new ArrayList<>();
        // Subclasses must be PresenterFragment and the host must be a RootCheckActivity, or these
        // casts throw ClassCastException.
        PresenterFragment presenterFragment = (PresenterFragment) this;
        RootCheckActivity hostActivity;
        RetainedFragment retainedFragment;
        // Falls back to the activity's retained fragment when none is attached yet.
        arrayList.add(presenterFragment.presenterBinder = new PresenterBinder("KEY_MAIN_MVP_LISTENER", presenterFragment,
                (retainedFragment = (RetainedFragment) (hostActivity = presenterFragment.getHostActivity()).getSupportFragmentManager().findFragmentByTag("FRAG_TAG_RETAINED_FRAGMENT")) == null
                ? hostActivity.retainedFragment : retainedFragment));
        callbackList.items.addAll(arrayList);
        this.mainPresenterHolder.onFragmentViewCreated(this, view, bundle);
    }
}
