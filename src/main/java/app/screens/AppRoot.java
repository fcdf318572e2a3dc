/*
 * Gates the main screen behind three checks in a fixed order: the installed package's signing
 * certificate, a stored legal-acceptance flag, and a set of runtime permissions. Only after all
 * three pass does it build navigation and the two view models for the tabbed content. guard runs
 * the checks, and each failing check renders its own screen and returns early, so content is
 * reached only when all three pass. Values are kept across passes by comparing what composer.G()
 * returns with the sentinel H.l_2.a, and are recomputed only on that sentinel or when a watched
 * input changes.
 */
package app.screens;

import E.i1_2;

import H.X_2;
import H.Y0_2;
import H.d0_2;
import H.h0_2;
import H.t0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.D_2;
import androidx.navigation.J_2;

import app.activity.result.A;

import com.norvirio.viewmodel.BroadcastViewModel;
import com.norvirio.viewmodel.ListenViewModel;

import widgets.AudienceComponents;

import app.ui.screens.PermissionItem;
import app.ui.screens.PermissionItems;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppRoot {
    /**
     * Tab order is Home, Broadcast, Listen, Settings. Each entry is the single static instance of
     * its Tab subclass, and those classes compare equal by type alone.
     */
    public static final List tabs = kotlin.collections.CollectionsKt.listOf(new Tab[]{HomeTab.home, BroadcastTab.broadcast, ListenTab.listen, SettingsTab.settings});

    /**
     * Takes the route to show and the caller's changed bits; route is only forwarded to content
     * and to RestartLambda, never read here. Every exit attaches a RestartLambda to scope.d when
     * r() returns a scope, carrying route, the original changed value and a distinct tag from 0 to
     * 4.
     */
    public static final void guard(String route, H.p_2 composer, int changed) {
        composer.S(785226150);
        int dirty;
        // When bits 1 and 2 (mask 6) of changed are both clear, dirty gets 4 or 2 from f(route),
        // ORed into changed. Example: changed 0 with f true gives dirty 4, so (4 & 3) is 0 and the
        // body runs. With f false, dirty is 2, and (2 & 3) == 2 lets x() decide whether L()
        // replaces the body.
        if ((changed & 6) == 0) {
            dirty = (composer.f(route) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Q(122397487);
            Object signatureValue = composer.G();
            X_2 empty = H.l_2.a;
            // The signature check runs only when G() yields the sentinel. Any other value is taken
            // as the Boolean from an earlier pass, so the package lookup is not repeated.
            if (signatureValue == empty) {
                Intrinsics.checkNotNullParameter(context, "context");
                boolean hasSigningCertificate;
                // 2 is the debuggable flag: debug builds skip the signature check
                if ((context.getApplicationInfo().flags & 2) == 0) {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        String packageName = context.getPackageName();
                        // SHA-256 digest of the expected signing certificate, parsed from hex
                        byte[] certificateDigest = new byte[32];
                        // Each index reads the two hex characters starting at index * 2, so the
                        // 64-character string fills all 32 bytes; index 5, for instance, reads
                        // characters 10 and 11. Integer.parseInt returns up to 255, and the byte
                        // cast keeps the low eight bits.
                        for (int index = 0; index < 32; index++) {
                            int offset = index * 2;
                            String hexByte = "f151206040b6eb561eef0319bb14020f9ccb1c8862462658d06022b72cf4a0e2"
                                    .substring(offset, offset + 2);
                            Intrinsics.checkNotNullExpressionValue(hexByte, "substring(...)");
                            i0.c_2.n(16);
                            certificateDigest[index] = (byte) Integer.parseInt(hexByte, 16);
                        }
                        // 1 selects SHA-256 certificate input
                        hasSigningCertificate = packageManager.hasSigningCertificate(packageName, certificateDigest, 1);
                    } catch (Exception e) {
                        // Any exception, including a failed package lookup, leaves the check
                        // passing: only a warning is logged, and flow continues to the legal step.
                        Log.w("AppIntegrity", "signature check could not run: " + e.getMessage());
                        hasSigningCertificate = true;
                    }
                } else {
                    hasSigningCertificate = true;
                }
                signatureValue = hasSigningCertificate;
                composer.a0(signatureValue);
            }
            boolean signatureValid = (Boolean) signatureValue;
            composer.p(false);
            composer.Q(122399077);
            // A failed certificate match shows the signature warning and returns before
            // preferences are opened, so neither the legal step nor the permission step runs.
            if (!signatureValid) {
                AudienceComponents.SignatureWarning(0, composer);
                composer.p(false);
                t0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new RestartLambda(route, changed, 0);
                }
                return;
            }
            composer.p(false);
            composer.Q(122404723);
            Object preferencesValue = composer.G();
            if (preferencesValue == empty) {
                // Mode 0 is the private mode. The preferences object is fetched only on the
                // sentinel and otherwise taken from G().
                preferencesValue = context.getSharedPreferences("norvirio_prefs", 0);
                composer.a0(preferencesValue);
            }
            SharedPreferences preferences = (SharedPreferences) preferencesValue;
            composer.p(false);
            composer.Q(122408105);
            Object legalValue = composer.G();
            if (legalValue == empty) {
                // The flag defaults to false, so a fresh install or cleared data always lands on
                // the legal screen first. Later passes read the H.d_2.K wrapper rather than the
                // preferences, so a change shows up here only through legalAccepted.
                legalValue = H.d_2.K(preferences.getBoolean("legal_accepted", false), X_2.i);
                composer.a0(legalValue);
            }
            Y0_2 legalAccepted = (d0_2) legalValue;
            composer.p(false);
            composer.Q(122410622);
            if (!(Boolean) legalAccepted.getValue()) {
                composer.Q(122412243);
                // LegalAcceptAction receives both the preferences and the legalAccepted holder. It
                // is rebuilt when h(preferences) reports a change or on the sentinel, so it does
                // not keep a stale preferences reference.
                boolean preferencesChanged = composer.h(preferences);
                Object acceptValue = composer.G();
                if (preferencesChanged || acceptValue == empty) {
                    acceptValue = new LegalAcceptAction(preferences, 0, legalAccepted);
                    composer.a0(acceptValue);
                }
                kotlin.jvm.functions.Function0 onAccept = (kotlin.jvm.functions.Function0) acceptValue;
                composer.p(false);
                c.c_2.e(onAccept, composer, 0);
                composer.p(false);
                t0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new RestartLambda(route, changed, 1);
                }
                return;
            }
            composer.p(false);
            composer.Q(122417124);
            // permissionRequests starts at 0 from H.d_2.J(0) and is the only object
            // PermissionResultCallback receives. Its count from g() is the key that decides when
            // PermState is recomputed.
            Object counterValue = composer.G();
            if (counterValue == empty) {
                counterValue = H.d_2.J(0);
                composer.a0(counterValue);
            }
            h0_2 permissionRequests = (h0_2) counterValue;
            composer.p(false);
            int requestCount = permissionRequests.g();
            composer.Q(122426865);
            boolean countChanged = composer.d(requestCount);
            Object stateValue = composer.G();
            // Re-evaluated whenever a permission request has returned
            if (countChanged || stateValue == empty) {
                // A permission whose platform gate does not apply counts as held; any other counts
                // as held when i0.c_2.p returns 0. On SDK 30, bluetooth, notifications and nearby
                // are true without a lookup, while audio and fine location are looked up. On SDK
                // 34, location is true without a lookup and the other four are looked up.
                // Bluetooth needs all three of scan, connect and advertise.
                int sdk = Build.VERSION.SDK_INT;
                boolean atLeast33 = sdk >= 33;
                boolean bluetooth = sdk < 31 || i0.c_2.p(context, "android.permission.BLUETOOTH_SCAN") == 0
                        && i0.c_2.p(context, "android.permission.BLUETOOTH_CONNECT") == 0
                        && i0.c_2.p(context, "android.permission.BLUETOOTH_ADVERTISE") == 0;
                boolean audio = i0.c_2.p(context, "android.permission.RECORD_AUDIO") == 0;
                boolean notifications = !atLeast33 || i0.c_2.p(context, "android.permission.POST_NOTIFICATIONS") == 0;
                boolean location = sdk > 32 || i0.c_2.p(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
                boolean nearby = sdk < 33 || i0.c_2.p(context, "android.permission.NEARBY_WIFI_DEVICES") == 0;
                stateValue = new PermState(bluetooth, audio, notifications, location, nearby);
                composer.a0(stateValue);
            }
            PermState permState = (PermState) stateValue;
            composer.p(false);
            // A single missing permission is enough to show the gate instead of the content.
            boolean allGranted = permState.bluetooth && permState.audio && permState.notifications && permState.location && permState.nearby;
            f.c_2 contract = new f.c_2(0);
            composer.Q(122459568);
            Object callbackValue = composer.G();
            if (callbackValue == empty) {
                // Created only on the sentinel. Its one input, permissionRequests, is likewise
                // created only on the sentinel.
                callbackValue = new PermissionResultCallback(0, permissionRequests);
                composer.a0(callbackValue);
            }
            kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) callbackValue;
            composer.p(false);
            // The launcher is obtained before the allGranted test, so it exists on every pass,
            // whether or not the gate is shown.
            c.g_2 launcher = c.c_2.h0(contract, onResult, composer, 48);
            composer.Q(122461585);
            if (!allGranted) {
                // The list always holds four items: bluetooth, audio and notifications, plus
                // nearby devices on SDK 33 and above or location on SDK 32 and below. This mirrors
                // the gates used to build PermState. Each item takes the two strings and the icon
                // of its PermissionItems triple, together with that permission's current flag.
                kotlin.collections.builders.ListBuilder itemBuilder = new kotlin.collections.builders.ListBuilder(10);
                kotlin.Triple bluetoothSpec = PermissionItems.bluetooth;
                itemBuilder.add(new PermissionItem((String) bluetoothSpec.getFirst(), (String) bluetoothSpec.getSecond(), (f0.e_2) bluetoothSpec.getThird(), permState.bluetooth));
                kotlin.Triple audioSpec = PermissionItems.audioCapture;
                itemBuilder.add(new PermissionItem((String) audioSpec.getFirst(), (String) audioSpec.getSecond(), (f0.e_2) audioSpec.getThird(), permState.audio));
                kotlin.Triple notificationsSpec = PermissionItems.notifications;
                itemBuilder.add(new PermissionItem((String) notificationsSpec.getFirst(), (String) notificationsSpec.getSecond(), (f0.e_2) notificationsSpec.getThird(), permState.notifications));
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33) {
                    kotlin.Triple nearbySpec = PermissionItems.nearbyDevices;
                    itemBuilder.add(new PermissionItem((String) nearbySpec.getFirst(), (String) nearbySpec.getSecond(), (f0.e_2) nearbySpec.getThird(), permState.nearby));
                }
                if (sdk <= 32) {
                    kotlin.Triple locationSpec = PermissionItems.location;
                    itemBuilder.add(new PermissionItem((String) locationSpec.getFirst(), (String) locationSpec.getSecond(), (f0.e_2) locationSpec.getThird(), permState.location));
                }
                List permissionItems = kotlin.collections.CollectionsKt.build(itemBuilder);
                composer.Q(122493623);
                boolean launcherChanged = composer.h(launcher);
                Object launchValue = composer.G();
                if (launcherChanged || launchValue == empty) {
                    // LaunchAction wraps this pass's launcher and is rebuilt when h(launcher)
                    // reports a change, so a request always goes through the current launcher.
                    launchValue = new LaunchAction(0, launcher);
                    composer.a0(launchValue);
                }
                kotlin.jvm.functions.Function0 onRequest = (kotlin.jvm.functions.Function0) launchValue;
                composer.p(false);
                composer.Q(122496490);
                boolean contextChanged = composer.h(context);
                Object settingsValue = composer.G();
                if (contextChanged || settingsValue == empty) {
                    // OpenSettingsAction is keyed on context in the same way.
                    settingsValue = new OpenSettingsAction(context, 0);
                    composer.a0(settingsValue);
                }
                kotlin.jvm.functions.Function0 onOpenSettings = (kotlin.jvm.functions.Function0) settingsValue;
                composer.p(false);
                AudienceComponents.PermissionGate(permissionItems, onRequest, onOpenSettings, composer, 0);
                composer.p(false);
                t0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new RestartLambda(route, changed, 2);
                }
                return;
            }
            composer.p(false);
            // Reached only after all three gates pass. dirty & 0xe keeps just the route bits
            // (dirty 4 passes 4), so content receives the route state already worked out here.
            content(route, composer, dirty & 0xe);
        }
        t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartLambda(route, changed, 3);
        }
    }

    /**
     * Builds the navigation controller and the BroadcastViewModel and ListenViewModel, starts an
     * effect keyed on route, and hands the current destination route and these objects to i1_2.a.
     * It uses the same changed and dirty bit test as guard.
     */
    public static final void content(String route, H.p_2 composer, int changed) {
        composer.S(1080156254);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(route) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            J_2[] navigators = new J_2[0];
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object[] inputs = Arrays.copyOf(navigators, 0);
            i1.q_2 stateSave = i1.q_2.e;
            E.h0_2 stateRestore = new E.h0_2(16, context);
            x.t_2 defaultSaver = Q.n_2.a;
            x.t_2 navigationSaver = new x.t_2(stateSave, 7, stateRestore);
            boolean contextChanged = composer.h(context);
            Object initValue = composer.G();
            X_2 empty = H.l_2.a;
            // The controller factory D.a_2 holds the context and is rebuilt when h(context)
            // reports a change. L1.a_2.y receives it together with navigationSaver, which pairs
            // i1.q_2.e with an E.h0_2 built on the same context.
            if (contextChanged || initValue == empty) {
                initValue = new D.a_2(15, context);
                composer.a0(initValue);
            }
            D_2 navController = (D_2) L1.a_2.y(inputs, navigationSaver, (kotlin.jvm.functions.Function0) initValue, composer, 0, 4);
            composer.R(1729797275);
            ViewModelStoreOwner broadcastOwner = g1.b_2.a(composer);
            // Both view models need a ViewModelStoreOwner. Without one, this throws
            // IllegalStateException and nothing below runs.
            if (broadcastOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Extras come from the owner's default creation extras when it provides a default
            // factory, and otherwise from CreationExtras.Empty.
            androidx.lifecycle.viewmodel.CreationExtras broadcastExtras = broadcastOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) broadcastOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel broadcastModel = A.G(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BroadcastViewModel.class), broadcastOwner, broadcastExtras, composer);
            composer.p(false);
            BroadcastViewModel broadcastViewModel = (BroadcastViewModel) broadcastModel;
            // The listen view model is resolved the same way, as a separate owner lookup.
            composer.R(1729797275);
            ViewModelStoreOwner listenOwner = g1.b_2.a(composer);
            if (listenOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            androidx.lifecycle.viewmodel.CreationExtras listenExtras = listenOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) listenOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel listenModel = A.G(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ListenViewModel.class), listenOwner, listenExtras, composer);
            composer.p(false);
            ListenViewModel listenViewModel = (ListenViewModel) listenModel;
            composer.Q(-220433634);
            // (dirty & 0xe) == 4 marks a route change. The ListenEffect is therefore rebuilt for a
            // new route, a new controller or a new listen view model, and route goes to H.d_2.e
            // along with it.
            boolean effectChanged = (dirty & 0xe) == 4 | composer.h(navController) | composer.h(listenViewModel);
            Object effectValue = composer.G();
            String currentRoute = null;
            if (effectChanged || effectValue == empty) {
                effectValue = new ListenEffect(route, navController, listenViewModel, null);
                composer.a0(effectValue);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
            composer.p(false);
            H.d_2.e(composer, effect, route);
            // currentRoute stays null when there is no back stack entry yet or the entry has no
            // destination; RouteContent then receives null.
            androidx.navigation.g_2 backStackEntry = (androidx.navigation.g_2) H.d_2.v(navController.D, null, null, composer, 48, 2).getValue();
            if (backStackEntry != null) {
                androidx.navigation.w_2 destination = backStackEntry.e;
                if (destination != null) {
                    currentRoute = destination.j;
                }
            }
            long backgroundColor = u1.c_2.a;
            // Two content lambdas go to i1_2.a: RouteContent with the current route and
            // controller, and AboutContent with the controller and both view models. The
            // background is u1.c_2.a.
            i1_2.a(null, null, P.g_2.b(1728949027, new RouteContent(currentRoute, navController), composer), null, null, 0, backgroundColor, 0L, null,
                    P.g_2.b(-184874003, new AboutContent(navController, broadcastViewModel, listenViewModel, 0), composer), composer, 805306752);
        }
        // Attached after both skipped and full passes, with tag 4.
        t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartLambda(route, changed, 4);
        }
    }
}
