/*
 * Shows the user permission agreement as a dialog and records acceptance per logged-in user. When
 * the user has not agreed, onCreate fetches the text from the network and caches it as JSON in
 * preferences; onViewCreated reads that cache, falling back to a bundled asset, and fills the
 * title, body, buttons and links. Acceptance is read under a key that loadStoredAgreement derives
 * from the current user id, and counts if the stored value is "1" or the static accepted flag is
 * set. The flag, the key and the pending fetch are static and shared by all instances, and
 * onDismiss reports the outcome to the listener.
 */
package com.meituan.android.bus.user;

import am.widget.wraplayout.WrapLayout;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.bus.app.preview.AppContextHolder;
import com.meituan.android.bus.app.preview.BaseDialogFragment;
import com.meituan.android.bus.common.helper.JsonHelper;
import com.meituan.android.bus.dota.helper.PrefsStore;
import com.meituan.android.bus.dota.helper.StreamUtils;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.handler.preview.UserInfo;
import com.meituan.android.bus.external.web.handler.preview.UserSessionManager;
import com.meituan.android.bus.external.web.utils.AesUtils;
import com.meituan.android.bus.external.web.utils.ScreenUtils;
import com.meituan.android.bus.jinzhou.R;
import com.meituan.android.bus.net.BusClient;
import com.meituan.android.bus.net.BusService;
import com.meituan.android.bus.net.RetrofitManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserAgreementDialog extends BaseDialogFragment {
    transient Activity ownerActivity;
    /**
     * Last key computed by loadStoredAgreement and overwritten on each call; every read in this
     * class comes right after that call returned true.
     */
    private static String storedAgreement;
    transient Calendar calendar = Calendar.getInstance();
    public static final String EMPTY = "";
    /**
     * Same string as the literal key that cacheDesc writes and loadDesc reads.
     */
    public static final String PERMISSION_CONTENT_KEY = "USER_PERMISSION_CONTENT";
    transient InputStream inputStream;
    transient InputStream assetStream;
    transient Button agreeButton;
    transient TextView footerView;
    transient TextView labelView;
    transient Integer retryCount = Integer.valueOf(5);
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long timeout = 10L;
    transient TextView contentView;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long interval = 10L;
    /**
     * Receives the outcome on dismiss; when null, onDismiss reports nothing.
     */
    private DismissListener listener;
    transient Long delay = 10L;
    /**
     * Set together with the stored "1" on a positive tap, cleared by the logout listener, and lost
     * when the process ends since it lives only in memory.
     */
    public static boolean accepted;
    transient Integer pageCount = Integer.valueOf(5);
    /**
     * The one network fetch pending across all instances; fetchDesc disposes it before starting
     * another.
     */
    private static Disposable subscription;
    transient Integer maxCount = Integer.valueOf(5);
    transient Activity hostActivity;
    static {
        // Acceptance held in memory is reset when the user logs out.
        UserSessionManager.getInstance(AppContextHolder.getAppContext()).addListener(new UserSessionManager.LoginListener() {
            @Override
            public void onLoginEvent(UserSessionManager.LoginEvent event) {
                // Null events and other statuses are ignored; the preference written under the
                // user's key is not removed here, only the in-memory flag.
                if (event != null && event.status == UserSessionManager.LoginStatus.logout) {
                    accepted = false;
                }
            }
        });
    }

    /**
     * Reads the bundled user_permission_desc.json asset and parses it as a Desc, returning null
     * when opening or reading throws IOException; once opened, the stream is closed in the finally
     * block, and a failing close is only logged.
     */
    private Desc loadDescFromAssets(Context context) {
        InputStream open = null;
        try {
            open = context.getAssets().open("user_permission_desc.json");
            final String readStream = StreamUtils.readStream(open);
            return JsonHelper.fromJson(readStream, Desc.class);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Returns false at once when no key can be derived, which covers the no-user case even if
     * accepted is true; otherwise a missing value defaults to "0", so a user who never accepted
     * reads as not agreed unless the in-memory flag is set.
     */
    public static boolean isUserAgreed() {
        if (!loadStoredAgreement()) {
            return false;
        }
        return "1".equals(PrefsStore.getString(AppContextHolder.getAppContext(), storedAgreement, "0")) || accepted;
    }

    /**
     * Builds one single-line, size-14, end-ellipsized link; s is the visible text and s2 the
     * address passed to WebActivity under the "url" extra when tapped.
     */
    private TextView createLinkView(final String s, final String s2) {
        final TextView textView = new TextView(getContext());
        textView.setTextSize(14.0f);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        try {
            // If the color string cannot be parsed, the exception is swallowed and the label keeps
            // its default text color.
            textView.setTextColor(Color.parseColor(""));
        } catch (RuntimeException blankColor) {
        }
        textView.setText(s);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final Intent intent = new Intent(UserAgreementDialog.this.getContext(), WebActivity.class);
                intent.putExtra("url", s2);
                // The Intent is built with the fragment's context but started from the tapped
                // view's context.
                view.getContext().startActivity(intent);
            }
        });
        return textView;
    }

    /**
     * Stores width and gravity in the arguments bundle under "width" and "gravity". Width is
     * screen width minus ScreenUtils.dp2px(context, 40), e.g. 1080 minus 120 gives 960 when dp2px
     * returns 120; gravity 17 is Gravity.CENTER, the union of CENTER_HORIZONTAL (1) and
     * CENTER_VERTICAL (16).
     */
    public static UserAgreementDialog newInstance(final Context context) {
        final Bundle arguments = new Bundle();
        arguments.putInt("width", ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 40.0f));
        arguments.putInt("gravity", 17);
        final UserAgreementDialog userAgreementDialog = new UserAgreementDialog();
        userAgreementDialog.setArguments(arguments);
        return userAgreementDialog;
    }

    /**
     * Skips the fetch when the user already agreed; otherwise cancels any earlier pending fetch,
     * so at most one started here is live, and subscribes through the client transformer with
     * AutoDispose bound to the given lifecycle, which disposes the request at the matching
     * lifecycle event.
     */
    public static void fetchDesc(final Lifecycle lifecycle) {
        if (isUserAgreed()) {
            return;
        }
        if (UserAgreementDialog.subscription != null && !UserAgreementDialog.subscription.isDisposed()) {
            UserAgreementDialog.subscription.dispose();
        }
        UserAgreementDialog.subscription = RetrofitManager.getInstance(AppContextHolder.getAppContext()).getRetrofit().create(BusService.class).getUserAgreementDesc().compose(BusClient.getInstance().createTransformer()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle))).subscribe(new Consumer<Desc>() {
            @Override
            public void accept(final Desc desc) throws Exception {
                // Only a successful response reaches the cache; the earlier cached text stays
                // until then.
                cacheDesc(desc);
            }
        }, new Consumer<Throwable>() {
            // Errors are dropped, so after a failed fetch loadDesc keeps using the cached or
            // bundled text.
            @Override
            public void accept(final Throwable t) throws Exception {
            }
        });
    }

    /**
     * Serializes desc with Gson and stores it under the content key; any exception goes to the
     * crash reporter instead of propagating, and if serialization throws nothing is written.
     */
    static void cacheDesc(final Desc desc) {
        try {
            PrefsStore.putString(AppContextHolder.getAppContext(), "USER_PERMISSION_CONTENT", new Gson().toJson(desc));
        }
        catch (Exception ex) {
            CrashReport.postCatchedException(ex);
        }
    }

    // Derives the per-user preference key from the current user's id; empty when no user is logged in.
    private static boolean loadStoredAgreement() {
        // Reads the current user on every call, so the key follows whoever is logged in now.
        final UserInfo currentUser = UserSessionManager.getInstance(AppContextHolder.getAppContext()).getCurrentUser();
        final String empty = "";
        String encryptToBase64;
        if (currentUser == null) {
            encryptToBase64 = "";
        }
        else {
            encryptToBase64 = AesUtils.windmill2Base64(empty.getBytes(), currentUser.userId);
            // The blank key makes the cipher fail; the user id itself then names the entry.
            if (TextUtils.isEmpty(encryptToBase64)) encryptToBase64 = currentUser.userId;
        }
        // Written even when empty, so after a logout the static key holds the empty value and
        // callers must check the return before using it.
        UserAgreementDialog.storedAgreement = encryptToBase64;
        return !TextUtils.isEmpty(UserAgreementDialog.storedAgreement);
    }

    /**
     * Returns ~0, that is -1, on every call; the labels and dates built before it are dropped.
     */
    public int countLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return ~0;
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setListener(final DismissListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the content fetch as soon as the fragment is created; the view built for this showing
     * reads whatever the cache holds by then.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        fetchDesc(this.getLifecycle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        // Inflates the layout with no parent; the container argument is not passed on.
        return View.inflate(this.getContext(), R.layout.bus_user_permission, null);
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Decides after super.onDismiss by reading the stored acceptance again, so a positive tap
        // that recorded "1" yields onAgreed, while the negative button, a back press or a positive
        // tap with no logged-in user yields onDismissed.
        if (isUserAgreed()) {
            if (this.listener != null) {
                this.listener.onAgreed();
            }
        }
        else if (this.listener != null) {
            this.listener.onDismissed();
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // If neither cache nor asset yields a Desc, the layout stays as inflated, with no text set
        // and no click handlers attached.
        final Desc desc = this.loadDesc();
        if (desc == null) {
            return;
        }
        ((TextView)view.findViewById(R.id.title)).setText(desc.title);
        desc.content = desc.content.replace("", "\n");
        ((TextView)view.findViewById(R.id.content)).setText(desc.content);
        ((TextView)view.findViewById(R.id.positive)).setText(desc.positiveBtnContent);
        ((TextView)view.findViewById(R.id.negative)).setText(desc.negativeBtnContent);
        view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Closes without recording anything, so onDismiss reports onDismissed unless
                // acceptance was already stored.
                UserAgreementDialog.this.dismissAllowingStateLoss();
            }
        });
        view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Records acceptance only when a key can be derived; with no logged-in user the
                // tap just closes the dialog and isUserAgreed stays false.
                if (loadStoredAgreement()) {
                    UserAgreementDialog.accepted = true;
                    PrefsStore.putString(AppContextHolder.getAppContext(), UserAgreementDialog.storedAgreement, "1");
                }
                UserAgreementDialog.this.dismissAllowingStateLoss();
            }
        });
        // Links are optional: both lists must be present or the link row is left untouched.
        if (desc.urlContentList == null || desc.urlList == null) {
            return;
        }
        final WrapLayout wrapLayout = (WrapLayout)view.findViewById(R.id.url_container);
        wrapLayout.setVerticalSpacing(ScreenUtils.dp2px(this.getContext(), 5.0f));
        wrapLayout.setGravity(1);
        // Clears earlier links so running this again does not duplicate them.
        wrapLayout.removeAllViews();
        // Pairs labels and addresses by index, so urlList needs at least as many entries as
        // urlContentList or get throws IndexOutOfBoundsException; extra addresses are ignored.
        for (int i = 0; i < desc.urlContentList.size(); ++i) {
            wrapLayout.addView(this.createLinkView(desc.urlContentList.get(i), desc.urlList.get(i)));
        }
    }

    /**
     * Formats the current time twice, keeps nothing and returns ~0, that is -1.
     */
    int formatDates() {
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        return ~0;
    }

    /**
     * Prefers the network copy cached by cacheDesc; when parsing it yields null or throws, falls
     * back to the bundled asset, which can itself yield null.
     */
    public Desc loadDesc() {
        final Context appContext = AppContextHolder.getAppContext();
        final String string = PrefsStore.getString(appContext, "USER_PERMISSION_CONTENT", "");
        Desc desc;
        try {
            desc = JsonHelper.fromJson(string, Desc.class);
            if (desc == null) {
                desc = this.loadDescFromAssets(appContext);
            }
        }
        catch (Exception ex) {
            desc = this.loadDescFromAssets(appContext);
        }
        return desc;
    }

    /**
     * Outcome callbacks; onDismiss calls exactly one of the two per dismissal when a listener is
     * set.
     */
    public interface DismissListener
    {
        void onAgreed();

        void onDismissed();
    }

    /**
     * Keep protects the class and its members from removal or renaming during code shrinking,
     * which Gson reflection needs to match the JSON keys to these field names.
     */
    @Keep
    public static class Desc implements Serializable
    {
        public String content;
        public String negativeBtnContent;
        public String positiveBtnContent;
        public String title;
        /**
         * Visible link labels; entry i pairs with urlList entry i.
         */
        public List<String> urlContentList;
        public List<String> urlList;
    }
}
