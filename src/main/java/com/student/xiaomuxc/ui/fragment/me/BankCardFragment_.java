/*
 * Concrete bank-card fragment that binds its views through the AndroidAnnotations notifier and
 * moves UI updates onto the main thread. onCreate registers the fragment on its own notifier and
 * builds the adapter and fields. onViewCreated then triggers onViewChanged, which looks up the
 * list and the add button, attaches their listeners and calls initViews. showMessage and
 * showCardList are overridden to post tasks to a main-looper Handler, and those tasks reach the
 * superclass versions through the static access methods.
 */
package com.student.xiaomuxc.ui.fragment.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.me.BankCardAdapterCreator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BankCardFragment_ extends BankCardFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread calls
     * showMessage or showCardList.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public BankCardFragment_()
    {
    }

    // Lets the tasks posted to the main thread run the superclass implementations.
    static void accessShowMessage(BankCardFragment_ fragment, String message)
    {
        fragment.superShowMessage(message);
    }

    static void accessShowCardList(BankCardFragment_ fragment, String response)
    {
        fragment.superShowCardList(response);
    }

    @Override
    public android.view.View findViewById(int i)
    {
        // Returns null before onCreateView and after onDestroyView, so lookups never reach a view
        // tree that is gone.
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }

    public static BankCardFragmentBuilder builder()
    {
        return new BankCardFragmentBuilder();
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater layoutinflater, android.view.ViewGroup viewgroup, android.os.Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // Inflates fragment_bank_card only when the base class supplies no view.
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_bank_card, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Cleared before the base teardown, so findViewById stops returning views from the
        // destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The static current notifier is swapped for this fragment's own while init_ registers.
        // That way the listener lands on onViewChangedNotifier_ and not on whatever notifier was
        // current. The previous notifier is restored afterwards.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the adapter, activity and cards fields are set before any
        // later lifecycle step reads them.
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        adapter = BankCardAdapterCreator.create(getActivity());
        initFields();
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        listView = (ListView)hasviews.findViewById(2131558732);
        View view = hasviews.findViewById(2131558733);
        // Each lookup may return null, so a listener is attached only to a view that was found.
        if(view != null)
            view.setOnClickListener(new BankCardAddClickListener(this));
        if(listView != null)
            listView.setOnItemClickListener(new BankCardItemClickListener(this));
        initViews();
    }

    @Override
    public void showMessage(String message)
    {
        // Posting defers the toast work to a later main-thread turn, so a caller on another thread
        // never touches views directly.
        handler.post(new BankCardShowMessageTask(this, message));
    }

    @Override
    public void showCardList(String response)
    {
        // The parse and adapter update run inside the posted task, so the shared cards list is
        // only changed on the main thread.
        handler.post(new BankCardShowCardListTask(this, response));
    }

    private void superShowMessage(String message)
    {
        super.showMessage(message);
    }

    private void superShowCardList(String response)
    {
        super.showCardList(response);
    }
}
