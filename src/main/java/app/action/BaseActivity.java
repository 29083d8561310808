/*
 * Shared base for the app's editing screens. It registers nine activity-result launchers when
 * constructed. In onCreate it starts coroutines tied to the lifecycle and uses the remote version
 * config to choose between a blocking update dialog, an optional update dialog on the home screen,
 * or neither. Its methods build and show error, network, save-finished, confirm, preview-sheet and
 * warning popups, keep the last instance of several in fields, and route a route name or a picked
 * uri either to a feature screen's intent or to a PremiumViewModel method. Outcome, feature and
 * navigation events arrive through the handle methods, and subclasses override the empty hooks and
 * the hint methods. Most steps go through small static helpers at the bottom that compare a guard
 * number with zero before casting their arguments and making the real call, returning null, false
 * or 0 otherwise.
 */
package app.action;

import app.constants.AppStrings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import ads.AdsHelper;
import adview.AdViewModel;

import com.bytedance.sdk.openadsdk.activity._________________________________;
import com.bytedance.sdk.openadsdk.activity.__________________________________;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.material.behavior.Tk.UUBs;
import com.inmobi.ads.rendering._______________________________;

import dialog.ConfirmDialog;
import dialog.ImagePreviewDialog;
import dialog.MessageDialog;
import app.dialog.ErrorPopupFragment;
import app.dialog.PermissionType;
import app.dialog.SaveFinishDialog;

import feature.DismissRequest;
import feature.EighthFeatureEvent;
import feature.EleventhFeatureEvent;
import feature.FeatureEvent;
import feature.FifthFeatureEvent;
import feature.FirstFeatureEvent;
import feature.FourthFeatureEvent;
import feature.NinthFeatureEvent;
import feature.SecondFeatureEvent;
import feature.SeventhFeatureEvent;
import feature.SixthFeatureEvent;
import feature.TenthFeatureEvent;
import feature.ThirdFeatureEvent;
import feature.TwelfthFeatureEvent;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import label.ButtonLabel;

import outcome.AdOutcome;
import outcome.DialogOutcome;
import outcome.DismissOutcome;
import outcome.ErrorKind;
import outcome.ErrorOutcome;
import outcome.FinishOutcome;
import outcome.OutcomeEvent;

import popup.PopupConfig;
import popup.PopupController;
import popup.PopupType;

import app.bitmap.RemoteConfig;
import app.bitmap.BitmapUtils;

import sheet.MessageSheet;

import ixvelio.app.remove.R;
import ixvelio.app.remove.data.FetchConfig;
import ixvelio.app.remove.data.SaveImageResult;
import ixvelio.app.remove.data.VersionConfig;
import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.HomeComposeActivity;
import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.picker.PickerNavigator;
import ixvelio.app.remove.screen.preview.EditorPreviewActivity;
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity;
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity;
import ixvelio.app.remove.screen.restore.RestorationActivity;
import ixvelio.app.remove.screen.restyle.RestyleActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity;
import ixvelio.app.remove.screen.video.picker.VideoPickerActivity;

import util.ContextUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Built with the NONE thread-safety mode, so its initializer runs without locking and the
     * value should only be read from one thread. configLazy below uses SYNCHRONIZED instead.
     * createLazyState gives null instead of a Lazy when its guard value is positive.
     */
    public final kotlin.Lazy stateLazy = createLazyState(noneLazyMode(), new ActivityLazyProvider(this, 0));

    /**
     * Uses SYNCHRONIZED mode: the first read from any thread runs the initializer once under a
     * lock, and later reads reuse the stored value.
     */
    public final kotlin.Lazy configLazy = createLazyState(synchronizedLazyMode(), new tq.i_2(this, 5));

    /**
     * The preview sheet last shown by showBatchDialog or showUploadDialog; each call overwrites
     * it. dismissBottomSheet finds the sheet to close through a helper rather than through this
     * field.
     */
    public ImagePreviewDialog bottomSheetDialog;

    /**
     * Set by showSaveFinishDialog to the dialog it creates, replacing any earlier reference. The
     * callbacks are attached to a dialog that is read back through a helper, not taken from this
     * field.
     */
    public SaveFinishDialog saveDialogState;

    /**
     * Holds the ErrorPopupFragment from the latest requestUpgradeDialog or requestDownloadDialog
     * call. It is only set when the lifecycle check in those methods passed.
     */
    public ErrorPopupFragment networkDialogState;

    /**
     * The ConfirmDialog most recently built by showConfirmDialog, overwritten on every call,
     * including calls made through showPopup and showConfirmDialogDefaults.
     */
    public ConfirmDialog alertDialogState;

    public final ArrayList pendingFragments = new ArrayList<>();

    /**
     * The launchers are final fields filled in the constructor because registerForActivityResult
     * must be called before the activity reaches STARTED; registering later throws. Each launcher
     * has its own ActivityResultHandler index, 0 for this one.
     */
    public final ActivityResultLauncher pickImageLauncher;

    /**
     * Handler index 1. The indexes follow the field order up to cropImageLauncher (6); index 7 has
     * no field, and pickSecondLauncher uses 8.
     */
    public final ActivityResultLauncher pickGalleryLauncher;

    public final ActivityResultLauncher requestPermissionLauncher;

    public final ActivityResultLauncher pickFileLauncher;

    public final ActivityResultLauncher pickVideoLauncher;

    public final ActivityResultLauncher pickDocumentLauncher;

    public final ActivityResultLauncher cropImageLauncher;

    /**
     * Registered last, with handler index 8.
     */
    public final ActivityResultLauncher pickSecondLauncher;

    /**
     * Set to true by finishWithResult before it launches a picker and finishes.
     * showSaveFinishDialog clears it each time it builds a save dialog.
     */
    public boolean pendingFinish;

    /**
     * Read in onCreate from a boolean extra of the starting intent, with false as the lookup
     * default. With no intent, null is passed to booleanOrFalse, which decides the stored value.
     */
    public boolean launchedFromIntent;

    // Set by screens opened from outside the picker (ShareImageToIxveLioActivity).
    public boolean isPickerClosed;

    // Set from a picker result's ARG_IS_SAMPLE_IMAGE extra (ActivityResultHandler), read by BaseEditorActivity.
    public boolean isSampleImage;

    public static final int DEFAULT_FLAG = 0;
    /**
     * Every decoded text comes from this table through shortTable(). Each lookup names an offset,
     * a length and a third number, and the slices sit end to end. For example, the constructor
     * reads entries 0 to 29, showConfirmDialogDefaults reads 30 to 43 and 44 to 45, and
     * showSaveFinishDialog starts at 46. Moving or resizing a slice shifts every lookup after it,
     * so offsets must stay in step with the table.
     */
    private static final short[] SHORT_TABLE = {2459, 2444, 2446, 2432, 2458, 2461, 2444, 2459, 2479, 2438, 2459, 2472, 2442, 2461, 2432, 2463, 2432, 2461, 2448, 2491, 2444, 2458, 2460, 2437, 2461, 2497, 2503, 2503, 2503, 2496, 1249, 1251, 1266, 1237, 1266, 1268, 1263, 1256, 1249, 1198, 1192, 1192, 1192, 1199, 1785, 1789, 2743, 2742, 2699, 2745, 2734, 2749, 2748, 2705, 2741, 2745, 2751, 2749, 2713, 2747, 2732, 2737, 2743, 2742, 1585, 1584, 1549, 1599, 1576, 1595, 1594, 1559, 1587, 1599, 1593, 1595, 1567, 1597, 1578, 1591, 1585, 1584, 1654, 1554, 1581, 1584, 1599, 1582, 1595, 1594, 1591, 1578, 1649, 1599, 1582, 1582, 1649, 1580, 1595, 1587, 1585, 1576, 1595, 1649, 1594, 1599, 1578, 1599, 1649, 1549, 1599, 1576, 1595, 1559, 1587, 1599, 1593, 1595, 1548, 1595, 1581, 1579, 1586, 1578, 1637, 1554, 1588, 1599, 1576, 1599, 1649, 1586, 1599, 1584, 1593, 1649, 1549, 1578, 1580, 1591, 1584, 1593, 1637, 1655, 1544, 552, 553, 531, 552, 552, 555, 518, 548, 563, 558, 552, 553, 2962, 2963, 3004, 2969, 2969, 2995, 2968, 2954, 3004, 2974, 2953, 2964, 2962, 2963, 2272, 2273, 2248, 2272, 2247, 2272, 2274, 2282, 2911, 2889, 2911, 2911, 2885, 2883, 2882, 2931, 2885, 2888, 1949, 1945, 1941, 1939, 1937, 1963, 1949, 1936, 540, 515, 540, 537, 540, 531, 543, 525, 538, 521, 520, 531, 517, 513, 525, 523, 521, 531, 512, 525, 537, 514, 527, 516, 950, 929, 937, 939, 946, 929, 923, 939, 934, 942, 929, 935, 944, 1525, 1524, 1535, 1477, 1518, 1525, 1519, 1529, 1522, 1522, 1533, 1530, 1534, 1526, 1356, 1371, 1363, 1361, 1352, 1371, 1377, 1372, 1375, 1373, 1365, 1369, 1356, 1361, 1355, 1360, 1370, 1005, 1013, 999, 961, 1001, 1015, 996, 1023, 1004, 1018, 1581, 1580, 1569, 1596, 1575, 1594, 2041, 2024, 2042, 2042, 2041, 2022, 2043, 2045, 2006, 2020, 2024, 2018, 2028, 2043, 1945, 1934, 1944, 1951, 1938, 1927, 1934, 2136, 2127, 2127, 2130, 2127, 2158, 2121, 2140, 2121, 2136, 608, 631, 631, 618, 631, 598, 625, 612, 625, 608, 2868, 2867, 2854, 2867, 2850, 1022, 999, 1005, 997, 1019, 1022, 967, 995, 1007, 1001, 1003, 989, 1018, 1007, 1018, 1003, 2566, 2569, 2574, 2570, 2562, 2555, 2554, 2551, 2538, 2545, 2540, 2110, 2101, 2099, 2106, 2101, 2104, 2110, 2052, 2098, 2102, 2106, 2108, 2110, 1365, 1370, 1375, 1351, 1366, 1345, 1344, 1724, 1709, 1727, 1727, 1724, 1699, 1726, 1720, 1683, 1697, 1709, 1703, 1705, 1726, 1257, 1278, 1270, 1268, 1261, 1278, 1220, 1273, 1274, 1272, 1264, 1276, 1257, 1268, 1262, 1269, 1279, 1391, 1400, 1392, 1394, 1387, 1400, 1346, 1385, 1400, 1381, 1385, 2967, 2944, 2952, 2954, 2963, 2944, 3002, 2962, 2956, 2967, 2944, 822, 801, 823, 816, 811, 822, 805, 816, 813, 811, 810, 2036, 2019, 2037, 2034, 2047, 2026, 2019, 2764, 2772, 2758, 2784, 2760, 2774, 2757, 2782, 2765, 2779, 1308, 1291, 1283, 1281, 1304, 1291, 1329, 1281, 1292, 1284, 1291, 1293, 1306, 421, 430, 424, 417, 430, 419, 421, 415, 425, 429, 417, 423, 421, 1772, 1787, 1779, 1777, 1768, 1787, 1729, 1788, 1791, 1789, 1781, 1785, 1772, 1777, 1771, 1776, 1786, 1424, 1416, 1434, 1468, 1428, 1418, 1433, 1410, 1425, 1415, 2178, 2179, 2190, 2195, 2184, 2197, 1428, 1411, 1429, 1426, 1439, 1418, 1411, 1954, 1983, 1971, 1973, 1958, 1944, 1956, 1963, 1960, 1972, 1954, 2358, 2341, 2352, 2344, 2343, 2366, 2356, 2364, 2354, 2341, 2344, 2366, 2340, 2344, 2356, 2363, 2360, 2340, 2354, 2355, 2970, 2951, 2955, 2957, 2974, 2944, 2961, 2970, 2952, 2944, 2956, 2970, 2957, 2953, 2966, 2972, 2970, 842, 840, 857, 894, 857, 863, 836, 835, 842, 773, 771, 771, 771, 772, 2097, 2090, 2084, 2102, 2097, 2106, 2098, 2084, 2097, 2086, 2093, 2106, 2080, 2091, 2097, 2092, 2103, 2080, 2081, 2106, 2084, 2081, 2106, 2089, 2084, 2096, 2091, 2086, 2093, 804, 831, 817, 803, 804, 815, 807, 817, 804, 819, 824, 815, 821, 830, 804, 825, 802, 821, 820, 815, 817, 820, 815, 817, 805, 804, 831, 815, 820, 825, 803, 829, 825, 803, 803, 1752, 1731, 1741, 1759, 1752, 1747, 1755, 1741, 1752, 1743, 1732, 1747, 1737, 1730, 1752, 1733, 1758, 1737, 1736, 1747, 1741, 1736, 1747, 1752, 1741, 1756, 1747, 1743, 1728, 1731, 1759, 1737, 1343, 1314, 1343, 1319, 1326, 2766, 2764, 2755, 2766, 2760, 2753, 2809, 2760, 2773, 2777, 2776, 2780, 2787, 2770, 2767, 2755, 2794, 2813, 2813, 2784, 2813, 2779, 2806, 2815, 2794, 911, 909, 924, 955, 924, 922, 897, 902, 911, 960, 966, 966, 966, 961, 2758, 2766, 2776, 2776, 2762, 2764, 2766, 963, 989, 960, 988, 992, 989, 960, 984, 977, 2618, 2596, 2617, 2597, 2585, 2596, 2617, 2593, 2600, 2736, 2707, 2717, 2712, 2709, 2706, 2715, 2744, 2709, 2717, 2704, 2707, 2715, 2746, 2702, 2717, 2715, 2705, 2713, 2706, 2696, 1529, 1511, 1530, 1510, 1498, 1511, 1530, 1506, 1515, 1344, 1357, 1349, 1352, 1355, 1347, 1403, 1360, 1357, 1360, 1352, 1345, 985, 1018, 1012, 1009, 1020, 1019, 1010, 977, 1020, 1012, 1017, 1018, 1010, 979, 999, 1012, 1010, 1016, 1008, 1019, 993, 667, 660, 670, 648, 661, 659, 670, 724, 659, 660, 654, 671, 660, 654, 724, 667, 665, 654, 659, 661, 660, 724, 681, 703, 692, 702, 2830, 2817, 2827, 2845, 2816, 2822, 2827, 2881, 2822, 2817, 2843, 2826, 2817, 2843, 2881, 2826, 2839, 2843, 2845, 2830, 2881, 2876, 2875, 2877, 2858, 2862, 2850, 829, 825, 821, 819, 817, 891, 894, 1032, 1054, 1033, 1037, 1042, 1048, 1054, 2903, 2908, 2906, 2899, 2908, 2897, 2903, 2925, 2884, 2907, 2902, 2903, 2909, 3073, 3082, 3095, 3099, 3088, 3078, 3073, 3099, 3082, 3073, 3099, 2763, 2766, 2767, 2814, 2755, 2767, 2761, 2778, 2707, 2709, 2709, 2709, 2706, 2950, 2960, 2951, 2947, 2972, 2966, 2960, 3086, 3101, 3080, 3088, 3103, 3078, 3084, 3076, 3082, 3101, 3088, 3078, 3100, 3088, 3084, 3075, 3072, 3100, 3082, 3083, 437, 422, 435, 427, 445, 423, 427, 423, 437, 441, 420, 440, 433, 427, 445, 441, 437, 435, 433, 855, 832, 840, 842, 851, 832, 890, 842, 839, 847, 832, 838, 849, 660, 652, 670, 696, 656, 654, 669, 646, 661, 643, 3254, 3233, 3255, 3248, 3261, 3240, 3233, 1796, 1811, 1797, 1794, 1817, 1796, 1815, 1794, 1823, 1817, 1816, 1970, 1957, 1965, 1967, 1974, 1957, 1951, 1954, 1953, 1955, 1963, 1959, 1970, 1967, 1973, 1966, 1956, 1659, 1652, 1651, 1655, 1663, 3120, 3111, 3119, 3117, 3124, 3111, 3101, 3125, 3115, 3120, 3111, 1595, 1580, 1572, 1574, 1599, 1580, 1558, 1597, 1580, 1585, 1597, 714, 705, 711, 718, 705, 716, 714, 752, 710, 706, 718, 712, 714, 2031, 2016, 2021, 2045, 2028, 2043, 2042, 2762, 2763, 2758, 2779, 2752, 2781, 313, 296, 314, 314, 313, 294, 315, 317, 278, 292, 296, 290, 300, 315, 817, 802, 823, 815, 825, 803, 815, 803, 817, 829, 800, 828, 821, 815, 825, 829, 817, 823, 821, 1010, 937, 939, 954, 995, 930, 935, 936, 939, 941, 951, 941, 930, 939, 1008, 998, 992, 992, 992, 999, 2188, 2190, 2207, 2232, 2207, 2201, 2178, 2181, 2188, 2243, 2245, 2245, 2245, 2242, 2234, 2222, 2227, 2225, 2196, 2216, 2225, 2224, 2292, 2290, 2290, 2290, 2293, 2892, 2891, 2896, 3150, 3141, 3160, 3137, 3149, 3164, 1809, 1798, 1798, 1819, 1798, 1831, 1792, 1813, 1792, 1809, 1691, 1664, 1664, 1667, 258, 259, 264, 306, 281, 258, 280, 270, 261, 2461, 2442, 2434, 2432, 2457, 2442, 2480, 2432, 2445, 2437, 2442, 2444, 2459, 1113, 1089, 1107, 1141, 1117, 1091, 1104, 1099, 1112, 1102, 1280, 1303, 1281, 1286, 1291, 1310, 1303, 3058, 3045, 3059, 3060, 3055, 3058, 3041, 3060, 3049, 3055, 3054, 681, 702, 694, 692, 685, 702, 644, 697, 698, 696, 688, 700, 681, 692, 686, 693, 703, 2171, 2164, 2163, 2167, 2175, 1537, 1546, 1548, 1541, 1546, 1543, 1537, 1595, 1549, 1545, 1541, 1539, 1537, 3326, 3327, 3314, 3311, 3316, 3305, 3122, 3107, 3121, 3121, 3122, 3117, 3120, 3126, 3101, 3119, 3107, 3113, 3111, 3120};

    /**
     * Registers the nine result launchers in a fixed order. Each returned launcher is passed with
     * one shared label to setTextOrDefault before it is stored in its final field.
     * registerResultLauncher yields null unless its guard value is negative.
     */
    public BaseActivity() {
        ActivityResultLauncher launcher = registerResultLauncher(this, new f.d_2(), new ActivityResultHandler(this, 0));
        // Decoded once from entries 0 to 29 and reused as the label for all nine launcher checks
        // below.
        String s = _________________________________.__________________________________42(shortTable(), 0, 30, 2537);
        setTextOrDefault(launcher, s);
        pickImageLauncher = launcher;

        ActivityResultLauncher launcher1 = registerResultLauncher(this, new f.d_2(), new ActivityResultHandler(this, 1));
        setTextOrDefault(launcher1, s);
        pickGalleryLauncher = launcher1;

        // Handler index 2; index 3 follows for pickFileLauncher, 4 for pickVideoLauncher, 5 for
        // pickDocumentLauncher and 6 for cropImageLauncher.
        ActivityResultLauncher launcher3 = registerResultLauncher(this, new f.d_2(), new ActivityResultHandler(this, 2));
        setTextOrDefault(launcher3, s);
        requestPermissionLauncher = launcher3;

        ActivityResultLauncher launcher4 = registerResultLauncher(this, new f.d_2(), new ActivityResultHandler(this, 3));
        setTextOrDefault(launcher4, s);
        pickFileLauncher = launcher4;

        ActivityResultLauncher launcher5 = registerResultLauncher(this, new f.d_2(), new ActivityResultHandler(this, 4));
        setTextOrDefault(launcher5, s);
        pickVideoLauncher = launcher5;

        ActivityResultLauncher launcher6 = registerResultLauncher(this, new f.d_2(), new ActivityResultHandler(this, 5));
        setTextOrDefault(launcher6, s);
        pickDocumentLauncher = launcher6;

        ActivityResultLauncher launcher7 = registerResultLauncher(this, new f.d_2(), new ActivityResultHandler(this, 6));
        setTextOrDefault(launcher7, s);
        cropImageLauncher = launcher7;

        // registered but not kept in a field
        setTextOrDefault(registerResultLauncher(this, new f.d_2(), new ActivityResultHandler(this, 7)), s);
        ActivityResultLauncher launcher8 = registerResultLauncher(this, new f.d_2(), new ActivityResultHandler(this, 8));
        setTextOrDefault(launcher8, s);
        pickSecondLauncher = launcher8;
    }

    /**
     * Builds a non-cancelable MessageDialog for an error kind. The same helper maps the kind to 0,
     * 1 or 2 five times, and each mapping picks one part: title, fallback message, icon, primary
     * label and secondary label. For example, a kind that maps to 1 with no custom message gets
     * popup_error_unknown_title, a looked-up message, ic_connectivity_error, and buttons reading
     * common_retry and common_ok.
     */
    public void showErrorDialog(ErrorKind kind, String customMessage, kotlin.jvm.functions.Function1 onPrimaryClick) {
        String errorMessage = customMessage;
        // The kind must not be null; the name used for this check is decoded from entries 700 to
        // 708.
        checkNotNull(kind, _________________________________.__________________________________42(shortTable(), 700, 9, 2703));
        int titleKind = _________________________________._________________________2(kind);
        int titleRes;
        // 0 gives the no-connection title, 1 the unknown-error title and 2 the timeout title. Any
        // other mapped value throws before anything is shown.
        if (titleKind != 0) {
            if (titleKind != 1) {
                if (titleKind != 2) {
                    throw new androidx.fragment.app.z_2(15);
                }
                titleRes = R.string.popup_error_timeout_title;
            } else {
                titleRes = R.string.popup_error_unknown_title;
            }
        } else {
            titleRes = R.string.popup_error_no_connection_title;
        }
        int messageKind = _________________________________._________________________2(kind);
        // A label decoded once from entries 709 to 722 and shared by every string check in this
        // method, for the looked-up messages and for the title.
        String nullCheckText = ActivitySupport.decode(shortTable(), 709, 14, 1000);
        // A caller's message wins: the resource string is only looked up when customMessage is
        // null. Its id is a constant XORed with hash values that getLazyHashCodeOf computes at run
        // time, and each kind uses its own constant.
        if (messageKind != 0) {
            if (messageKind != 1) {
                if (messageKind != 2) {
                    throw new androidx.fragment.app.z_2(15);
                }
                if (customMessage == null) {
                    errorMessage = _______________________________.____________________________________19(this,
                            0x7f0ec7ac ^ 0x238f ^ 0x22f5
                            ^ getLazyHashCodeOf(_________________________________.ۦ۠ۦۢ()));
                    setTextOrDefault(errorMessage, nullCheckText);
                }
            } else if (customMessage == null) {
                errorMessage = _______________________________.____________________________________19(this,
                        0x7f14d2ae ^ 0xadf
                        ^ getLazyHashCodeOf(__________________________________.________________________________25()));
                setTextOrDefault(errorMessage, nullCheckText);
            }
        } else if (customMessage == null) {
            errorMessage = _______________________________.____________________________________19(this,
                    0x7f140c58 ^ 0x1c82 ^ 0x1dd5 ^ 0x1a1b
                    ^ getLazyHashCodeOf(_________________________________._________________________________36())
                    ^ getLazyHashCodeOf(_______________________________.___________________________________38()));
            setTextOrDefault(errorMessage, nullCheckText);
        }
        // The icon follows the same mapping: 0 shows ic_connection_lost, 1 shows
        // ic_connectivity_error and 2 shows ic_server_outage.
        int iconKind = _________________________________._________________________2(kind);
        int errorIcon;
        if (iconKind != 0) {
            if (iconKind != 1) {
                if (iconKind != 2) {
                    throw new androidx.fragment.app.z_2(15);
                }
                errorIcon = R.drawable.ic_server_outage;
            } else {
                errorIcon = R.drawable.ic_connectivity_error;
            }
        } else {
            errorIcon = R.drawable.ic_connection_lost;
        }
        int actionKind = _________________________________._________________________2(kind);
        // Kinds mapped to 0 or 1 put common_retry on the primary button. The kind with the timeout
        // title gets common_ok instead.
        int errorActionResId = actionKind != 0 && actionKind != 1 ? R.string.common_ok : R.string.common_retry;
        int secondaryKind = _________________________________._________________________2(kind);
        // The secondary label is common_ok for 0 and 1 and R.string.empty for 2, so with kind 2
        // the second button shows the empty resource.
        int errorSecondaryActionResId = secondaryKind != 0 && secondaryKind != 1 ? R.string.empty : R.string.common_ok;
        // Checked after all three branches: by now it holds either the caller's text or the
        // looked-up resource. The check name comes from entries 723 to 729.
        checkNotNull(errorMessage, ActivitySupport.decode(shortTable(), 723, 7, 2731));
        String title = _______________________________.____________________________________19(this, titleRes);
        setTextOrDefault(title, nullCheckText);
        // The primary handler is built from the label id, the kind and the caller's callback; the
        // secondary one only from its label id.
        DialogButton primaryClick = new DialogButton(this, errorActionResId, kind, onPrimaryClick);
        ixvelio.app.remove.screen.aiart.DismissibleStringLabel secondaryClick = new ixvelio.app.remove.screen.aiart.DismissibleStringLabel(this,
                errorSecondaryActionResId);
        Integer iconResId = _______________________________._________________________________42(errorIcon);
        MessageDialog dialog = new MessageDialog();
        setDialogTitle(dialog, title);
        dialog.message = errorMessage;
        setDialogTitle(dialog, title);
        dialog.onPrimaryClick = primaryClick;
        dialog.onSecondaryClick = secondaryClick;
        // Made non-cancelable through the guarded helper, so a back press or an outside tap leaves
        // the dialog open and the user has to use a button.
        setDialogCancelable(dialog, false);
        dialog.iconRes = iconResId;
        dialog.gravity = 17;
        dialog.onClose = null;
        // Shown with a null tag on the FragmentManager a helper returns for this activity. No
        // close handler is set.
        showDialogFragment(dialog, __________________________________.___________________________________23(this), null);
    }

    /**
     * Shows an error popup of type API, but only when the current lifecycle state compares at or
     * above STARTED. Earlier calls do nothing and are not queued.
     */
    public final void requestUpgradeDialog() {
        if (ActivitySupport.compareStates(getLifecycleState(getLifecycleOf(this)), startedState()) >= 0) {
            _______________________________._________________________________40(this);
            // This type is the only difference from requestDownloadDialog: API here, INTERNET
            // there.
            PermissionType errorType = defaultPermissionType();
            ErrorPopupFragment dialog = new ErrorPopupFragment();
            dialog.setErrorType(errorType);
            networkDialogState = dialog;
            // Shown with the helper's tag. Afterwards, the list that dismissAllDialogs walks and a
            // value read back from this activity are passed together to another helper.
            showDialogFragment(dialog, __________________________________.___________________________________23(this),
                    _________________________________.___________________13());
            __________________________________.ۥۦۥ(__________________________________.__________5(this),
                    _________________________________._________________27(this));
        }
    }

    /**
     * Same steps as requestUpgradeDialog with PermissionType.INTERNET. Both store their popup in
     * networkDialogState, so the later call replaces the earlier reference.
     */
    public final void requestDownloadDialog() {
        if (ActivitySupport.compareStates(getLifecycleState(getLifecycleOf(this)), startedState()) >= 0) {
            _______________________________._________________________________40(this);
            PermissionType errorType = defaultInternetType();
            ErrorPopupFragment dialog = new ErrorPopupFragment();
            dialog.setErrorType(errorType);
            networkDialogState = dialog;
            showDialogFragment(dialog, __________________________________.___________________________________23(this),
                    _________________________________.___________________13());
            __________________________________.ۥۦۥ(__________________________________.__________5(this),
                    _________________________________._________________27(this));
        }
    }

    /**
     * Bits of mask replace arguments with defaults. Bit 8 replaces onRetry, bit 0x10 replaces
     * onHome, and bit 0x20 builds the back action. For example, mask 0x18 replaces both onRetry
     * and onHome. Without bit 0x20 onBack is the back action.
     */
    public static void showSaveFinishDialog(BaseActivity activity, SaveImageResult result, kotlin.jvm.functions.Function2 onRetry,
            kotlin.jvm.functions.Function0 onHome, kotlin.jvm.functions.Function0 onBack, int mask) {
        kotlin.jvm.functions.Function0 actualHome = onHome;
        kotlin.jvm.functions.Function2 actualRetry = onRetry;
        if ((mask & 8) != 0) {
            // The default retry handler is built from the activity, this class, and two texts
            // decoded from entries 46 to 63 and 64 to 144.
            actualRetry = new SaveResultHandler(2, activity, BaseActivity.class,
                    _______________________________.ۦۤ۟ۤ(shortTable(), 46, 18, 2776),
                    _______________________________.ۦۤ۟ۤ(shortTable(), 64, 81, 1630), 0);
        }
        if ((mask & 0x10) != 0) {
            actualHome = new ActivityActionRef(activity, 0);
        }
        // Never reassigned, so when result is null toUriInfo receives a null uri.
        Uri uri = null;
        kotlin.jvm.functions.Function0 actualBack;
        if ((mask & 0x20) != 0) {
            actualBack = new ActivityActionRef(activity, 1);
        } else {
            actualBack = onBack;
        }
        _______________________________.ۥ۟ۢ(activity);
        // These checks run after the defaults are filled in, so a null callback passes only when
        // its mask bit supplies a replacement. The three check names come from entries 145 to 178.
        checkNotNull(actualRetry, __________________________________.___________________9(shortTable(), 145, 12, 583));
        checkNotNull(actualHome, _______________________________.ۦۤ۟ۤ(shortTable(), 157, 14, 3069));
        checkNotNull(actualBack, __________________________________.___________________9(shortTable(), 171, 8, 2191));
        // Everything after the checks is skipped unless the lifecycle state compares at or above
        // STARTED. The checks themselves run regardless.
        if (ActivitySupport.compareStates(getLifecycleState(getLifecycleOf(activity)), startedState()) >= 0) {
            showToastVibrate(activity);
            new Bundle();
            Bundle bundle = new Bundle();
            // Both analytics parameters get the same empty value from a helper. Their keys are
            // decoded from entries 179 to 188 and 189 to 196.
            String upscaleMode = ActivitySupport.decode(shortTable(), 179, 10, 2860);
            String emptyString = _________________________________.___________________13();
            _______________________________.__________________21(bundle, upscaleMode, emptyString);
            _______________________________.__________________21(bundle,
                    __________________________________.___________________9(shortTable(), 189, 8, 2036), emptyString);
            // Logs one analytics event, named by entries 197 to 220, with that bundle, through the
            // guarded analytics helpers.
            logAnalyticsEvent(getAnalyticsInstance(analyticsInstance()),
                    ActivitySupport.decode(shortTable(), 197, 24, 588), bundle);
            // Cleared before the dialog is built; finishWithResult is what sets it to true.
            activity.pendingFinish = false;
            SaveFinishDialog dialog = new SaveFinishDialog();
            // The preview uri and the size pair both come from the saved uri. With a null result
            // the uri is null and the size is requested for a null uri.
            dialog.setImageUri(result != null ? getSavedUriOf(result) : null);
            dialog.setImageSize(toUriInfo(result != null ? getSavedUriOf(result) : uri));
            // The service tags depend on the concrete screen, tested in this order.
            // RemoveObjectActivity gets a two-tag set. EnhanceImageActivity, AiArtActivity,
            // RemoveBackgroundActivity, SkyWizardActivity, EditorActivity and ProfilePhotoActivity
            // get one tag each. Any other screen gets a fallback tag from entries 295 to 301.
            dialog.setServices(activity instanceof RemoveObjectActivity
                    ? toStringSetArray(new String[]{_______________________________.ۦۤ۟ۤ(shortTable(), 221, 13, 964),
                    _________________________________.__________________________________42(shortTable(), 234, 9, 1434)})
                    : activity instanceof EnhanceImageActivity ? toStringSetOf(getEnhanceTag())
                    : activity instanceof AiArtActivity
                    ? toStringSetOf(ActivitySupport.decode(shortTable(), 243, 5, 1427))
                    : activity instanceof RemoveBackgroundActivity
                    ? toStringSetOf(_________________________________.__________________________________42(shortTable(),
                    248, 17, 1342))
                    : activity instanceof SkyWizardActivity
                    ? toStringSetOf(_______________________________.ۦۤ۟ۤ(shortTable(), 265, 10, 926))
                    : activity instanceof EditorActivity
                    ? toStringSetOf(_________________________________.__________________________________42(shortTable(),
                    275, 6, 1608))
                    : activity instanceof ProfilePhotoActivity
                    ? toStringSetOf(__________________________________.___________________9(shortTable(), 281, 14,
                    1929))
                    : toStringSetOf(ActivitySupport.decode(shortTable(), 295, 7, 2027)));
            // Stored before the show call, so the field refers to this dialog even when the guard
            // inside showDialogFragment skips showing it.
            activity.saveDialogState = dialog;
            showDialogFragment(dialog, __________________________________.___________________________________23(activity),
                    emptyString);
            // The dialog is read back through a helper after the show call rather than taken from
            // the local variable. Each callback is attached only when that lookup is non-null, so
            // callbacks are set after show has been requested.
            SaveFinishDialog saveDialog = _______________________________._________________________________41(activity);
            if (saveDialog != null) {
                // Retry gets the chosen retry function and the save result. Home and back each get
                // their chosen Function0, share gets the activity and the result, and save gets
                // the activity.
                saveDialog.setOnPopupCallback(new p6.a_2(15, actualRetry, result));
            }
            if (saveDialog != null) {
                saveDialog.setOnHomeAction(new x_2(null, null, actualHome, 0));
            }
            if (saveDialog != null) {
                saveDialog.setOnShareAction(new app.compose.EnhanceTaskRunnable(null, null, activity, result, 3));
            }
            if (saveDialog != null) {
                saveDialog.setOnCancelAction(new x_2(null, null, actualBack, 1));
            }
            if (saveDialog != null) {
                saveDialog.setOnSaveAction(new z.q_2(null, null, activity, 13));
            }
            // The last step passes the shared dialog list together with the looked-up dialog,
            // which may be null.
            __________________________________.ۥۦۥ(__________________________________.__________5(activity), saveDialog);
        }
    }

    /**
     * Shows the preview sheet for a list, without the STARTED check that showUploadDialog makes.
     * The list is copied into a new ArrayList so the arguments bundle holds its own list, and the
     * sheet replaces bottomSheetDialog.
     */
    public final void showBatchDialog(List versionHistory) {
        _______________________________._________________________________40(this);
        _______________________________.ۥ۟ۢ(defaultAdsHelper());
        ImagePreviewDialog dialog = new ImagePreviewDialog();
        Bundle args = new Bundle();
        ArrayList items = new ArrayList<>((Collection) versionHistory);
        // The argument key is decoded from entries 778 to 789; the sheet's tag comes from entries
        // 790 to 810.
        _______________________________._______________________________25(args,
                ActivitySupport.decode(shortTable(), 778, 12, 1316), items);
        _________________________________._______________________________11(dialog, args);
        bottomSheetDialog = dialog;
        showDialogFragment(dialog, __________________________________.___________________________________23(this),
                __________________________________.___________________9(shortTable(), 790, 21, 917));
        __________________________________.ۥۦۥ(__________________________________.__________5(this),
                _______________________________._________________31(this));
    }

    /**
     * Does nothing for a null uri. Otherwise fills a new intent with an action string, the uri as
     * an extra and a type, each decoded from the table, hands it with a null second argument to a
     * helper, and starts the intent that helper returns.
     */
    public final void shareUri(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent chooserIntent = new Intent();
        __________________________________.ۦ۠ۢۢ(chooserIntent,
                _________________________________.__________________________________42(shortTable(), 811, 26, 762));
        _________________________________.__________________18(chooserIntent,
                ActivitySupport.decode(shortTable(), 837, 27, 2927), uri);
        ActivitySupport.setType(chooserIntent, ActivitySupport.decode(shortTable(), 864, 7, 852));
        _______________________________.__________________27(this,
                __________________________________.________________________________26(chooserIntent, null));
    }

    /**
     * Branches on a boolean extra of this screen's starting intent, read with false as the default
     * and keyed by entries 532 to 551. When it is true, the string goes to a helper with this
     * activity and a second helper follows. Otherwise the string is put into a new intent under
     * the key from entries 552 to 568 and set as the result with code -1, which is
     * Activity.RESULT_OK; this branch does not finish the screen.
     */
    public final void openEditorOrFinish(String in) {
        if (__________________________________._______________7(__________________________________.__________________14(this),
                __________________________________.___________________9(shortTable(), 532, 20, 2423), false)) {
            __________________________________.ۦۢۧۢ(this, in);
            _______________________________.ۦۤۧۧ(this);
        } else {
            Intent resultIntent = new Intent();
            _______________________________.___________________17(resultIntent,
                    __________________________________.___________________9(shortTable(), 552, 17, 3039), in);
            _________________________________.________________________________29(this, -1, resultIntent);
        }
    }

    /**
     * Builds a WARNING popup with a looked-up title, ic_warning and three buttons labelled from
     * entries 583 to 611, 612 to 646 and 647 to 678. It is shown through showSnackBar, which only
     * calls PopupController.show when its guard value is negative.
     */
    public final void showWarningDialog() {
        PopupConfig warning = new PopupConfig();
        warning.type = warningType();
        // The title resource id is a constant XORed with two hash values computed at run time; the
        // check label comes from entries 569 to 582.
        String local = _______________________________.____________________________________19(this,
                0x7f1452ad ^ 0x1f72 ^ 0x2386 ^ getLazyHashCodeOf(ActivitySupport.warningTitleToken())
                ^ getLazyHashCodeOf(ActivitySupport.warningTitleSalt()));
        setTextOrDefault(local, _______________________________.ۦۤ۟ۤ(shortTable(), 569, 14, 813));
        warning.title = local;
        warning.iconRes = R.drawable.ic_warning;
        warning.primaryButton = new ButtonLabel(_______________________________.ۦۤ۟ۤ(shortTable(), 583, 29, 2149));
        warning.tertiaryButton = new ButtonLabel(_______________________________.ۦۤ۟ۤ(shortTable(), 612, 35, 880));
        warning.secondaryButton = new ButtonLabel(_________________________________.__________________________________42(shortTable(),
                647, 32, 1676));
        showSnackBar(new PopupController(warning), this);
    }

    /**
     * Stores and shows a ConfirmDialog. confirmText, message and helpText are checked for null but
     * cancelText is not, so a null cancel label reaches the dialog as is.
     */
    public final void showConfirmDialog(String confirmText, String cancelText,
                                        String message, String helpText,
                                        kotlin.jvm.functions.Function0 onLeftButtonClick,
                                        kotlin.jvm.functions.Function0 onRightButtonClick) {
        checkNotNull(confirmText, __________________________________.___________________9(shortTable(), 679, 5, 1355));
        checkNotNull(message, _________________________________.__________________________________42(shortTable(), 684, 10, 2733));
        checkNotNull(helpText, ActivitySupport.decode(shortTable(), 694, 6, 2743));

        ConfirmDialog alertDialog = new ConfirmDialog();
        alertDialog.confirmText = confirmText;
        alertDialog.cancelText = cancelText;
        alertDialog.message = message;
        alertDialog.helpText = helpText;
        alertDialog.onLeftButtonClick = onLeftButtonClick;
        alertDialog.onRightButtonClick = onRightButtonClick;
        // Recorded before the show call, replacing any earlier confirm dialog reference. The
        // dialog list is updated after the show call.
        alertDialogState = alertDialog;
        showDialogFragment(alertDialog, __________________________________.___________________________________23(this),
                _________________________________.___________________13());
        __________________________________.ۥۦۥ(__________________________________.__________5(this),
                ActivitySupport.confirmDialogOf(this));
    }

    /**
     * Opens the url only when Lifecycle.State.isAtLeast(STARTED) holds. Otherwise it returns
     * quietly after the null check, and the caller gets no sign that the link was dropped.
     */
    public final void requestNetworkDialog(String url) {
        checkNotNull(url, _________________________________.__________________________________42(shortTable(), 730, 9, 948));

        if (!isSameState(getLifecycleState(getLifecycleOf(this)), startedState())) {
            return;
        }

        ActivitySupport.openUrl(this, url);
    }

    /**
     * Shows the preview sheet for an image path once the screen has started. The two values are
     * written through the sheet's delegated properties: the path into the first KProperty of its
     * list and the tools flag into the second. The order of that list must match the two
     * delegates.
     */
    public void showUploadDialog(String imagePath, boolean tools) {
        checkNotNull(imagePath, ActivitySupport.decode(shortTable(), 739, 9, 2637));

        if (ActivitySupport.compareStates(getLifecycleState(getLifecycleOf(this)), startedState()) >= 0) {

            _______________________________._________________________________40(this);

            _______________________________.ۥ۟ۢ(defaultAdsHelper());

            ImagePreviewDialog adNativeDialog = new ImagePreviewDialog();

            kotlin.reflect.KProperty[] properties = getImageDialogStates();
            kotlin.reflect.KProperty propPath = properties[0];
            setStateValue(getStateFlowOrNull(adNativeDialog), adNativeDialog, propPath, imagePath);

            kotlin.reflect.KProperty propControls = properties[1];
            // tools is boxed before it is written, because the delegate setter takes an Object
            // value.
            Boolean controlsFlag = ActivitySupport.box(tools);
            setStateValue(getStateFlow(adNativeDialog), adNativeDialog, propControls, controlsFlag);

            bottomSheetDialog = adNativeDialog;
            // bottomSheetDialog is updated before the sheet is shown; the tag is decoded from
            // entries 748 to 768.
            showDialogFragment(adNativeDialog, __________________________________.___________________________________23(this),
                    __________________________________.___________________9(shortTable(), 748, 21, 2812));

            __________________________________.ۥۦۥ(__________________________________.__________5(this),
                    _______________________________._________________31(this));
        }
    }

    /**
     * The loading dialog with message ("" shows none): showUploadDialog under the name the
     * screens call it by.
     */
    public void requestPermissionFor(String message) {
        // Passes false as tools, so this sheet opens without the controls flag set.
        showUploadDialog(message, false);
    }

    /**
     * An empty url goes on as the empty list from emptyListValue, and any other url as the list
     * toErrorList builds from it. Either list is passed with this activity to a helper.
     */
    public final void handleDeepLink(String deepLinkUrl) {
        checkNotNull(deepLinkUrl, ActivitySupport.decode(shortTable(), 769, 9, 1422));
        __________________________________.__________________________________39(this,
                ActivitySupport.lengthOf(deepLinkUrl) > 0 ? toErrorList(deepLinkUrl) : emptyListValue());
    }

    /**
     * Starts the screen that matches a route name. A helper's hash of the route picks a case, and
     * each case then compares the whole string, so a route that only shares the hash breaks out
     * and nothing starts. Three hashes lead to RemoveObjectActivity, one to AiArtActivity without
     * extras, and one launches camera capture instead of a screen.
     */
    public final void routeToScreen(String route) {
        checkNotNull(route, _______________________________.ۦۤ۟ۤ(shortTable(), 915, 7, 3061));
        int routeHash = _______________________________.ۦ۠ۡۡ(route);
        // Both extra keys are decoded once. fromHomeKey is set to true on every intent built here
        // except AiArtActivity's, and premiumKey gets the value a helper reports for this
        // activity.
        String fromHomeKey = ActivitySupport.decode(shortTable(), 922, 20, 3151);
        String premiumKey = ActivitySupport.decode(shortTable(), 942, 19, 500);

        switch (routeHash) {
            case -1796746793: {
                if (!_______________________________.______________14(route,
                        ActivitySupport.decode(shortTable(), 1072, 14, 329))) {
                    break;
                }
                Intent intent = new Intent(this, ProfilePhotoActivity.class);
                _______________________________.__________________________________53(intent, premiumKey,
                        _______________________________._____________________________16(this));
                _______________________________.__________________________________53(intent, fromHomeKey, true);
                _______________________________.__________________27(this, intent);
                break;
            }

            case -1307827859: {
                if (!_______________________________.______________14(route,
                        ActivitySupport.decode(shortTable(), 1066, 6, 2735))) {
                    break;
                }
                Intent intent = new Intent(this, EditorActivity.class);
                _______________________________.__________________________________53(intent, premiumKey,
                        _______________________________._____________________________16(this));
                _______________________________.__________________________________53(intent, fromHomeKey, true);
                _______________________________.__________________27(this, intent);
                break;
            }

            case -854547461: {
                // The decoded route is kept in a variable because it is also passed to the capture
                // flow as its source.
                String captureRoute = _______________________________.ۦۤ۟ۤ(shortTable(), 1059, 7, 1929);
                if (!_______________________________.______________14(route, captureRoute)) {
                    break;
                }
                defaultPreviewFlag();
                _______________________________.ۥ۟ۢ(getBitmapUtilsOf(viewModelOf(this)));
                // Launches capture with a uri for a new camera temp file from BitmapUtils, the
                // route as the source, the premium value boxed and then unboxed by booleanOrFalse,
                // and a null extra uri.
                showDialogWithArgs(this, ActivitySupport.toUri(createTempFile()), captureRoute,
                        booleanOrFalse(ActivitySupport.box(_______________________________._____________________________16(this))),
                        null);
                break;
            }

            case -584346486: {
                if (!_______________________________.______________14(route,
                        ActivitySupport.decode(shortTable(), 1046, 13, 687))) {
                    break;
                }
                Intent intent = new Intent(this, EnhanceImageActivity.class);
                _______________________________.__________________________________53(intent, premiumKey,
                        _______________________________._____________________________16(this));
                _______________________________.__________________________________53(intent, fromHomeKey, true);
                _______________________________.__________________27(this, intent);
                break;
            }

            case -293554168: {
                if (!_______________________________.______________14(route,
                        _________________________________.__________________________________42(shortTable(), 1035, 11,
                        1609))) {
                    break;
                }
                Intent intent = new Intent(this, RemoveObjectActivity.class);
                _______________________________.__________________________________53(intent, premiumKey,
                        _______________________________._____________________________16(this));
                _______________________________.__________________________________53(intent, fromHomeKey, true);
                _______________________________.__________________27(this, intent);
                break;
            }

            case -293461152: {
                if (!_______________________________.______________14(route,
                        __________________________________.___________________9(shortTable(), 1024, 11, 3138))) {
                    break;
                }
                Intent intent = new Intent(this, RemoveObjectActivity.class);
                _______________________________.__________________________________53(intent, premiumKey,
                        _______________________________._____________________________16(this));
                _______________________________.__________________________________53(intent, fromHomeKey, true);
                _______________________________.__________________27(this, intent);
                break;
            }

            // AiArtActivity starts with no premium or from-home extras, unlike every other screen
            // reached from here.
            case 92962932: {
                if (!_______________________________.______________14(route,
                        _________________________________.__________________________________42(shortTable(), 1019, 5, 1562))) {
                    break;
                }
                _______________________________.__________________27(this, new Intent(this, AiArtActivity.class));
                break;
            }

            case 112850889: {
                if (!_______________________________.______________14(route,
                        __________________________________.___________________9(shortTable(), 1002, 17, 1984))) {
                    break;
                }
                Intent intent = new Intent(this, RemoveBackgroundActivity.class);
                _______________________________.__________________________________53(intent, premiumKey,
                        _______________________________._____________________________16(this));
                _______________________________.__________________________________53(intent, fromHomeKey, true);
                _______________________________.__________________27(this, intent);
                break;
            }

            case 327209118: {
                if (!_______________________________.______________14(route,
                        ActivitySupport.decode(shortTable(), 991, 11, 1910))) {
                    break;
                }
                Intent intent = new Intent(this, RestorationActivity.class);
                _______________________________.__________________________________53(intent, premiumKey,
                        _______________________________._____________________________16(this));
                _______________________________.__________________________________53(intent, fromHomeKey, true);
                _______________________________.__________________27(this, intent);
                break;
            }

            case 1097529182: {
                if (!_______________________________.______________14(route,
                        ActivitySupport.decode(shortTable(), 984, 7, 3268))) {
                    break;
                }
                Intent intent = new Intent(this, RestyleActivity.class);
                _______________________________.__________________________________53(intent, premiumKey,
                        _______________________________._____________________________16(this));
                _______________________________.__________________________________53(intent, fromHomeKey, true);
                _______________________________.__________________27(this, intent);
                break;
            }

            case 1099411017: {
                if (!_______________________________.______________14(route,
                        _______________________________.ۦۤ۟ۤ(shortTable(), 974, 10, 743))) {
                    break;
                }
                Intent intent = new Intent(this, SkyWizardActivity.class);
                _______________________________.__________________________________53(intent, premiumKey,
                        _______________________________._____________________________16(this));
                _______________________________.__________________________________53(intent, fromHomeKey, true);
                _______________________________.__________________27(this, intent);
                break;
            }

            case 1215941466: {
                if (!_______________________________.______________14(route,
                        _________________________________.__________________________________42(shortTable(), 961, 13,
                        805))) {
                    break;
                }
                Intent intent = new Intent(this, RemoveObjectActivity.class);
                _______________________________.__________________________________53(intent, premiumKey,
                        _______________________________._____________________________16(this));
                _______________________________.__________________________________53(intent, fromHomeKey, true);
                _______________________________.__________________27(this, intent);
                break;
            }

            // A hash with no case does nothing.
            default:
                break;
        }
    }

    /**
     * Marks the finish as pending, launches the image picker that suits the concrete screen, then
     * sets result -1 with a true boolean extra and finishes. The picker launch comes before
     * finish. RemoveObjectActivity, EnhanceImageActivity and RemoveBackgroundActivity use
     * launchers from ActivitySupport; SkyWizardActivity and the rest use launchers returned by
     * helpers.
     */
    public void finishWithResult() {
        pendingFinish = true;
        if (this instanceof RemoveObjectActivity) {
            getImagePickerCode();
            // The source tag for the picker is decoded from entries 455 to 467. Each screen type
            // reads its own slice, from 455 through 520.
            Intent pickImageIntent = buildPickerIntent(this,
                    _________________________________.__________________________________42(shortTable(), 455, 13, 1390));
            launchActivityResult(ActivitySupport.removeObjectPickerLauncher(this), pickImageIntent);
        } else if (this instanceof EnhanceImageActivity) {
            getImagePickerCode();
            Intent pickImageIntent = buildPickerIntent(this,
                    ActivitySupport.decode(shortTable(), 468, 13, 448));
            launchActivityResult(ActivitySupport.enhancePickerLauncher(this), pickImageIntent);
        } else if (this instanceof RemoveBackgroundActivity) {
            getImagePickerCode();
            Intent pickImageIntent = buildPickerIntent(this,
                    _________________________________.__________________________________42(shortTable(), 481, 17, 1694));
            launchActivityResult(ActivitySupport.removeBackgroundPickerLauncher(this), pickImageIntent);
        } else if (this instanceof SkyWizardActivity) {
            getImagePickerCode();
            Intent pickImageIntent = buildPickerIntent(this,
                    __________________________________.___________________9(shortTable(), 498, 10, 1507));
            launchActivityResult(_________________________________.___________________________________26(this),
                    pickImageIntent);
        } else {
            boolean isEditor = this instanceof EditorActivity;
            // Fetched before the branch, so EditorActivity and every remaining screen share this
            // launcher. They differ only in the source tag: entries 508 to 513 for the editor and
            // 514 to 520 otherwise.
            ActivityResultLauncher launcher = _______________________________.ۦۡۨۤ(this);
            if (isEditor) {
                getImagePickerCode();
                launchActivityResult(launcher,
                        buildPickerIntent(this,
                        __________________________________.___________________9(shortTable(), 508, 6, 2279)));
            } else {
                getImagePickerCode();
                launchActivityResult(launcher,
                        buildPickerIntent(this, _______________________________.ۦۤ۟ۤ(shortTable(), 514, 7, 1510)));
            }
        }

        // The result intent carries true under a key from entries 521 to 531. setResult comes
        // before finishScreen, because Android only delivers a result that is set before the
        // activity finishes.
        Intent data = new Intent();
        _______________________________.__________________________________53(data,
                ActivitySupport.decode(shortTable(), 521, 11, 1991), true);
        _________________________________.________________________________29(this, -1, data);
        ActivitySupport.finishScreen(this);
    }

    /**
     * Empty hook for subclasses to override, like onResumedHook and onPausedHook below.
     */
    public void onStoppedHook() {
    }

    public void onResumedHook() {
    }

    public void onPausedHook() {
    }

    /**
     * Rejects a null event and finishes the screen for a FinishOutcome. Every other outcome is
     * ignored unless a subclass overrides this.
     */
    public void onSomeEventHook(OutcomeEvent event) {
        checkNotNull(event, ActivitySupport.decode(shortTable(), 302, 10, 2109));

        if (event instanceof FinishOutcome) {
            ActivitySupport.finishScreen(this);
        }
    }

    /**
     * Opens a hint only when ActivitySupport.canOpenFeature allows it and the screen is not
     * AiArtActivity. The key comes from entries 343 to 347, and the same second helper call
     * follows as in the hint methods below.
     */
    public void showRemoveObjectHint() {
        if (!ActivitySupport.canOpenFeature(this)) {
            return;
        }
        if (this instanceof AiArtActivity) {
            return;
        }

        __________________________________._________________________________27(this,
                ActivitySupport.decode(shortTable(), 343, 5, 2663));
        _______________________________.ۦۤۧۧ(this);
    }

    /**
     * The empty statements after each condition are the "do nothing" branches. The hint opens only
     * when the feature check passes and the screen is not ProfilePhotoActivity. The hint methods below
     * follow the same pattern, each with its own excluded screen.
     */
    public void showEditorHintAgain() {
        if (!ActivitySupport.canOpenFeature(this)) ;
        else if (this instanceof ProfilePhotoActivity) ;
        else {
            __________________________________._________________________________27(this,
                    _______________________________.ۦۤ۟ۤ(shortTable(), 374, 14, 1740));
            _______________________________.ۦۤۧۧ(this);
        }
    }

    /**
     * Skipped on EnhanceImageActivity; the key comes from entries 354 to 366.
     */
    public void showEnhanceHint() {
        if (!ActivitySupport.canOpenFeature(this)) ;
        else if (this instanceof EnhanceImageActivity) ;
        else {
            __________________________________._________________________________27(this,
                    _________________________________.__________________________________42(shortTable(), 354, 13, 2139));
            _______________________________.ۦۤۧۧ(this);
        }
    }

    /**
     * Skipped on EditorPreviewActivity; the key comes from entries 367 to 373.
     */
    public void showPreviewHint() {
        if (!ActivitySupport.canOpenFeature(this)) ;
        else if (this instanceof EditorPreviewActivity) ;
        else {
            __________________________________._________________________________27(this,
                    _________________________________.__________________________________42(shortTable(), 367, 7, 1331));
            _______________________________.ۦۤۧۧ(this);
        }
    }

    /**
     * Skipped on RemoveBackgroundActivity; the key comes from entries 388 to 404.
     */
    public void showRemoveBackgroundHint() {
        if (!ActivitySupport.canOpenFeature(this)) ;
        else if (this instanceof RemoveBackgroundActivity) ;
        else {
            __________________________________._________________________________27(this,
                    _________________________________.__________________________________42(shortTable(), 388, 17, 1179));
            _______________________________.ۦۤۧۧ(this);
        }
    }

    /**
     * Skipped on EditorActivity; the key comes from entries 348 to 353, the slice just after
     * showRemoveObjectHint's.
     */
    public void showEditorHint() {
        if (!ActivitySupport.canOpenFeature(this)) ;
        else if (this instanceof EditorActivity) ;
        else {
            __________________________________._________________________________27(this,
                    ActivitySupport.decode(shortTable(), 348, 6, 2462));
            _______________________________.ۦۤۧۧ(this);
        }
    }

    /**
     * Skipped on RemoveObjectActivity. Unlike the hints above, it first calls a helper on this
     * activity, and it passes AppStrings.removeObjectAction through appTitle instead of a table
     * text. appTitle gives null unless its guard value is negative.
     */
    public void showRemoveObjectTip() {
        if (!ActivitySupport.canOpenFeature(this)) ;
        else if (this instanceof RemoveObjectActivity) ;
        else {
            _______________________________._________________________________40(this);
            __________________________________._________________________________27(this, appTitle());
            _______________________________.ۦۤۧۧ(this);
        }
    }

    /**
     * Same screen check and extra first call as showRemoveObjectTip; the key comes from entries
     * 416 to 426.
     */
    public void showRemoveObjectTipThird() {
        if (!ActivitySupport.canOpenFeature(this)) ;
        else if (this instanceof RemoveObjectActivity) ;
        else {
            _______________________________._________________________________40(this);
            __________________________________._________________________________27(this,
                    _________________________________.__________________________________42(shortTable(), 416, 11, 3045));
            _______________________________.ۦۤۧۧ(this);
        }
    }

    /**
     * Same as showRemoveObjectTipThird, with the key from entries 405 to 415.
     */
    public void showRemoveObjectTipAgain() {
        if (!ActivitySupport.canOpenFeature(this)) ;
        else if (this instanceof RemoveObjectActivity) ;
        else {
            _______________________________._________________________________40(this);
            __________________________________._________________________________27(this,
                    __________________________________.___________________9(shortTable(), 405, 11, 1309));
            _______________________________.ۦۤۧۧ(this);
        }
    }

    /**
     * The screen skipped here is RestorationActivity; the key comes from entries 427 to 437.
     */
    public void showRestyleHint() {
        if (!ActivitySupport.canOpenFeature(this)) ;
        else if (this instanceof RestorationActivity) ;
        else {
            __________________________________._________________________________27(this,
                    ActivitySupport.decode(shortTable(), 427, 11, 836));
            _______________________________.ۦۤۧۧ(this);
        }
    }

    /**
     * Skipped on RestyleActivity; the key comes from entries 438 to 444.
     */
    public void showRestyleHintAgain() {
        if (!ActivitySupport.canOpenFeature(this)) ;
        else if (this instanceof RestyleActivity) ;
        else {
            __________________________________._________________________________27(this,
                    _________________________________.__________________________________42(shortTable(), 438, 7, 1926));
            _______________________________.ۦۤۧۧ(this);
        }
    }

    /**
     * Skipped on SkyWizardActivity; the key comes from entries 445 to 454, the last slice before
     * the picker tags.
     */
    public void showSkyWizardHint() {
        if (!ActivitySupport.canOpenFeature(this)) ;
        else if (this instanceof SkyWizardActivity) ;
        else {
            __________________________________._________________________________27(this,
                    __________________________________.___________________9(shortTable(), 445, 10, 2751));
            _______________________________.ۦۤۧۧ(this);
        }
    }

    /**
     * Dismisses every non-null DialogFragment in the list a helper returns for this activity. It
     * uses dismissAllowingStateLoss, which does not throw after state has been saved. Once the
     * loop is done with the iterator, the list goes to another helper.
     */
    public void dismissAllDialogs() {
        ArrayList fragments = __________________________________.__________5(this);
        Iterator iterator = _________________________________._________________28(fragments);
        while (_______________________________.__________________25(iterator)) {
            DialogFragment fragment = (DialogFragment) ActivitySupport.next(iterator);
            // Null entries are skipped rather than cast and dismissed.
            if (fragment != null) {
                dismissAllowingStateSafe(fragment);
            }
        }
        _________________________________._______________________________20(fragments);
    }

    /**
     * What screens call before they move on: closes the dialogs dismissAllDialogs closes. Screens
     * with sheets of their own override it and call super.
     */
    public void dismissAllFragments() {
        dismissAllDialogs();
    }

    /**
     * Closes the preview sheet a helper finds for this activity; a null result means there is
     * nothing to close.
     */
    public void dismissBottomSheet() {
        ImagePreviewDialog dialog = _______________________________._________________31(this);
        if (dialog != null) {
            dismissAllowingStateSafe(dialog);
        }
    }

    /** A short message over the screen (a toast). */
    public void showMessage(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** A short message styled by its type (toast.AppToast). */
    public void showMessage(String message, toast.ToastType type) {
        toast.ToastBuilder builder = new toast.ToastBuilder();
        builder.setType(type);
        builder.setMessage(message);
        new toast.AppToast(builder).show(this);
    }

    /**
     * Launches one coroutine on this activity's LifecycleCoroutineScopeImpl with the main
     * dispatcher. That kind of scope is cancelled when the lifecycle is destroyed.
     */
    public void launchMainTask() {
        LifecycleCoroutineScopeImpl scope = createLifecycleScope(this);
        noOpScope();
        launchScope(scope, defaultDispatcher(), 0, new o_2(this, null), 2);
    }

    /**
     * Finishes every screen except HomeComposeActivity, so calling this on the home screen leaves
     * it open.
     */
    public final void finishActivity() {
        if (!(this instanceof HomeComposeActivity)) {
            ActivitySupport.finishScreen(this);
        }
    }

    /**
     * Returns the lazily created PremiumViewModel. viewModelOf, and through it every uri dispatch,
     * goes through this method.
     */
    public PremiumViewModel getActivityViewModel() {
        return (PremiumViewModel) unwrapLazyValue(ActivitySupport.viewModelLazyOf(this));
    }

    /**
     * The AdViewModel from another lazy; null when unwrapLazyValue's guard value is not negative.
     */
    public final AdViewModel getAdViewModelOrNull() {
        return (AdViewModel) unwrapLazyValue(_________________________________.ۦۣۡ۟(this));
    }

    /**
     * Builds a VideoPickerActivity intent with a string extra (key from entries 871 to 877, value
     * from 878 to 890). The VideoEnhancerEditorActivity intent is nested in it as an extra keyed
     * by entries 891 to 901. The result is checked, then launched through the video picker
     * launcher.
     */
    public void openVideoEditor() {
        Intent editorIntent = new Intent(this, VideoEnhancerEditorActivity.class);
        Intent pickIntent = _________________________________.__________________18(_______________________________.___________________17(new Intent(this,
                VideoPickerActivity.class), _______________________________.ۦۤ۟ۤ(shortTable(), 871, 7, 1147),
                _________________________________.__________________________________42(shortTable(), 878, 13, 2866)),
                _______________________________.ۦۤ۟ۤ(shortTable(), 891, 11, 3151), editorIntent);
        setTextOrDefault(pickIntent,
                _________________________________.__________________________________42(shortTable(), 902, 13, 2747));
        launchActivityResult(ActivitySupport.videoPickerLauncher(this), pickIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the lifecycle is set up before scopes are created. Then two
        // coroutines start on the lifecycle scope with the main dispatcher.
        super.onCreate(savedInstanceState);
        LifecycleCoroutineScopeImpl lifecycleScopeImpl = createLifecycleScope(this);
        noOpScope();
        MainCoroutineDispatcher dispatcher = defaultDispatcher();
        launchScope(lifecycleScopeImpl, dispatcher, 0, new h_2(this, null), 2);
        launchScope(createLifecycleScope(this), dispatcher, 0, new l_2(this, null), 2);
        _______________________________.__________________________________54(this);

        // The extra behind launchedFromIntent is keyed by entries 1086 to 1104.
        Intent incomingIntent = __________________________________.__________________14(this);
        launchedFromIntent = booleanOrFalse(incomingIntent != null
                ? ActivitySupport.box(__________________________________._______________7(incomingIntent,
                __________________________________.___________________9(shortTable(), 1086, 19, 880), false)) : null);

        defaultRemoteConfig();
        // Each defaultVersionConfig call reads RemoteConfig.INSTANCE again, here and twice more
        // below. The force and update checks therefore see whatever the config holds at those
        // moments.
        VersionConfig remoteConfig = defaultVersionConfig();
        String tag = ActivitySupport.decode(shortTable(), 1105, 20, 974);

        // There are three outcomes. A force update shows a blocking dialog. A new update on
        // HomeComposeActivity shows a dismissible one. Anything else, including a missing config,
        // launches a lifecycle-bound coroutine instead, p_2 or q_2.
        if (remoteConfig != null) {
            VersionConfig forceConfig = defaultVersionConfig();
            boolean shouldUpdate = booleanOrFalse(forceConfig != null
                    ? ActivitySupport.box(isForceUpdateOf(forceConfig)) : null);
            String nullCheckText = ActivitySupport.decode(shortTable(), 1125, 14, 2283);
            // Force update: the config's title and message are used when present; otherwise
            // resource strings with ids computed at run time are used.
            if (shouldUpdate) {
                String title = titleOf(remoteConfig);
                String message = getVersionMessage(remoteConfig);
                String link = getUrlOf(remoteConfig);
                if (title == null) {
                    title = _______________________________.____________________________________19(this,
                            0x7f145b89 ^ 0xaab ^ 0x1996 ^ 0x202c
                            ^ getLazyHashCodeOf(ActivitySupport.forceUpdateTitleToken())
                            ^ getLazyHashCodeOf(_________________________________.____________________________________26()));
                    setTextOrDefault(title, nullCheckText);
                }
                if (message == null) {
                    message = _______________________________.____________________________________19(this,
                            0x7f0eabcf ^ 0x6d2 ^ getLazyHashCodeOf(ActivitySupport.forceUpdateMessageToken()));
                    setTextOrDefault(message, nullCheckText);
                }
                // The only button is the config's link (UrlButton mode 0). There is no secondary
                // button and no close handler, and the dialog cannot be cancelled, so the primary
                // button is the only way out.
                UrlButton onLink = new UrlButton(this, link, 0);
                MessageDialog dialog = new MessageDialog();
                dialog.title = title;
                dialog.message = message;
                dialog.title = title;
                dialog.onPrimaryClick = onLink;
                dialog.onSecondaryClick = null;
                setDialogCancelable(dialog, false);
                dialog.iconRes = null;
                dialog.gravity = 8388611;
                dialog.onClose = null;
                showDialogFragment(dialog, __________________________________.___________________________________23(this), null);
            } else {
                VersionConfig updateConfig = defaultVersionConfig();
                // The optional update dialog only appears on HomeComposeActivity; other screens
                // take the coroutine branch even when a new version exists.
                if (booleanOrFalse(updateConfig != null
                        ? ActivitySupport.box(isNewUpdate(updateConfig))
                        : null) && this instanceof HomeComposeActivity) {
                    String newTitle = titleOf(remoteConfig);
                    CharSequence newMessage = getVersionMessage(remoteConfig);
                    String newLink = getUrlOf(remoteConfig);
                    if (newTitle == null) {
                        newTitle = _______________________________.____________________________________19(this,
                                0x7f0e9d97 ^ 0x2c9 ^ 0x2664 ^ 0x1d30
                                ^ getLazyHashCodeOf(_________________________________._____________________________________11()));
                        setTextOrDefault(newTitle, nullCheckText);
                    }
                    // With no message, a resource string is formatted with the latest version name
                    // from the fetch config, or with the helper's empty value when that name is
                    // null. The result becomes styled text through toSpanned.
                    if (newMessage == null) {
                        Object[] formatArgs = new Object[1];
                        String latestVersion = getLatestVersionName(getFetchConfig());
                        formatArgs[0] = latestVersion == null ? _________________________________.___________________13() : latestVersion;
                        newMessage = toSpanned(_________________________________.ۦۦۤ(this,
                                0x7f0ebb12 ^ 0xa7d
                                ^ getLazyHashCodeOf(_________________________________._________________________________31()),
                                formatArgs), 63);
                        setTextOrDefault(newMessage,
                                _______________________________.ۦۤ۟ۤ(shortTable(), 1139, 13, 2268));
                    }
                    // This dialog gets a link button (UrlButton mode 1), a secondary action and a
                    // close handler. Unlike the force dialog, it can be cancelled.
                    UrlButton homeLink = new UrlButton(this, newLink, 1);
                    DialogButtonListener homeRetry = new DialogButtonListener(this, 0);
                    y_2 homeDismiss = new y_2(this, 1);
                    MessageDialog dialog = new MessageDialog();
                    dialog.title = newTitle;
                    dialog.message = newMessage;
                    dialog.title = newTitle;
                    dialog.onPrimaryClick = homeLink;
                    dialog.onSecondaryClick = homeRetry;
                    setDialogCancelable(dialog, true);
                    dialog.iconRes = null;
                    dialog.gravity = 8388611;
                    dialog.onClose = homeDismiss;
                    showDialogFragment(dialog, __________________________________.___________________________________23(this), null);
                } else {
                    Lifecycle lifecycle = getLifecycleOf(this);
                    // The lifecycle is checked with the tag from entries 1105 to 1124 before a
                    // scope is built from it.
                    setTextOrDefault(lifecycle, tag);
                    launchScope(createScopeFromLifecycle(lifecycle), dispatcher, 0, new p_2(this, null), 2);
                }
            }
        } else {
            Lifecycle lifecycle = getLifecycleOf(this);
            setTextOrDefault(lifecycle, tag);
            launchScope(createScopeFromLifecycle(lifecycle), dispatcher, 0, new q_2(this, null), 2);
        }

        // These steps run for every outcome above: a helper, coroutine g_2, another helper and
        // coroutine r_2. Both coroutines pass a null context and mask 3.
        _______________________________.________________________________36(this);
        launchScope(createLifecycleScope(this), null, 0, new g_2(this, null), 3);
        _________________________________.ۦۣۤۥ(this);
        launchScope(createLifecycleScope(this), null, 0, new r_2(this, null), 3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After super.onResume, the view model updates its watermark only if a view with an id
        // computed at run time is in this layout; screens without that view skip the update.
        if (findViewByIdSafe(this,
                0x7f10f752 ^ 0x1317 ^ 0xc9 ^ 0x2304 ^ getLazyHashCodeOf(__________________________________.ۥۨۥۡ()))
                != null) {
            dismissIfNeeded(viewModelOf(this));
        }
    }

    /**
     * Runs the bitmap work in a coroutine on the lifecycle scope. The bitmap must not be null;
     * parent is passed on without a check.
     */
    public final void showImageBitmap(ViewGroup parent, Bitmap sourceBitmap) {
        checkNotNull(sourceBitmap, __________________________________.___________________9(shortTable(), 1155, 6, 3116));
        launchScope(createLifecycleScope(this), null, 0, new b_2(this, parent, sourceBitmap, null), 3);
    }

    /**
     * Same pattern for a uri: previewUri must not be null, while trigger is passed on without a
     * check.
     */
    public final void showImageUri(View trigger, Uri previewUri) {
        checkNotNull(previewUri, _______________________________.ۦۤ۟ۤ(shortTable(), 1152, 3, 2873));
        launchScope(createLifecycleScope(this), null, 0, new c0_2(this, previewUri, trigger, null), 3);
    }

    /**
     * The base version only rejects a null event.
     */
    public void handleAdError(OutcomeEvent event) {
        checkNotNull(event, ActivitySupport.decode(shortTable(), 312, 10, 517));
    }

    /**
     * Empty in the base class.
     */
    public void handleAdEvent(AdOutcome event) {
    }

    /**
     * Compares the event with each feature singleton in turn and runs the first match's helper; an
     * event that matches none does nothing. The null-check name comes from entries 327 to 342.
     */
    public void handleUiEvent(FeatureEvent event) {
        checkNotNull(event, _________________________________.__________________________________42(shortTable(), 327, 16, 910));
        if (isSameValue(event, firstFeatureEvent())) {
            _________________________________._____________________________15(this);
        } else if (isSameValue(event, secondFeatureEvent())) {
            _______________________________.___________________________________39(this);
        } else if (isSameValue(event, thirdFeatureEvent())) {
            __________________________________.___________________________________22(this);
        } else if (isSameValue(event, fourthFeatureEvent())) {
            _________________________________.___________________________________27(this);
        } else if (isSameValue(event, fifthFeatureEvent())) {
            __________________________________.___________________________________24(this);
        } else if (isSameValue(event, sixthFeatureEvent())) {
            ActivitySupport.handleSixthFeature(this);
        } else if (isSameValue(event, seventhFeatureEvent())) {
            _________________________________.___________________________________23(this);
        } else if (isSameValue(event, eighthFeatureEvent())) {
            ActivitySupport.handleEighthFeature(this);
        } else if (isSameValue(event, ninthFeatureEvent())) {
            _______________________________.ۦۢۡ(this);
        } else if (isSameValue(event, tenthFeatureEvent())) {
            _______________________________.__________________26(this);
        } else if (isSameValue(event, eleventhFeatureEvent())) {
            _________________________________.___________________________________28(this);
        } else if (isSameValue(event, twelfthFeatureEvent())) {
            _________________________________.___________________________________25(this);
        }
    }

    /**
     * Rejects a null event, then calls the same helper that opens the dialog branches in
     * handleEvent.
     */
    public void handleNavigationEvent(DismissRequest event) {
        checkNotNull(event, _______________________________.ۦۤ۟ۤ(shortTable(), 322, 5, 2887));
        _______________________________._________________________________40(this);
    }

    /**
     * Handles three outcome kinds. An ErrorOutcome shows the error dialog with a retry bound to
     * that event. A DialogOutcome builds a bottom sheet from its resources. A value equal to
     * DismissOutcome.INSTANCE only runs a helper. Any other outcome is ignored.
     */
    public final void handleEvent(OutcomeEvent event) {
        checkNotNull(event, _______________________________.ۦۤ۟ۤ(shortTable(), 1161, 10, 1908));
        if (event instanceof ErrorOutcome) {
            _______________________________._________________________________40(this);
            ErrorOutcome error = (ErrorOutcome) event;
            // The retry carries this activity and the event itself. dispatchResultDialog passes on
            // the error's kind and message, and a null message makes showErrorDialog use its
            // resource text.
            p6.a_2 retry = new p6.a_2(14, this, event);
            dispatchResultDialog(this, getErrorKind(error), getTaskMessage(error), retry);
        } else if (event instanceof DialogOutcome) {
            _______________________________._________________________________40(this);
            DialogOutcome info = (DialogOutcome) event;
            d_2 secondaryAction = new d_2(this, 0);
            d_2 primaryAction = new d_2(this, 1);
            // The title and message ids are optional. A missing id becomes the helper's empty
            // value, so the sheet is built even for an outcome with no texts. For example, a null
            // titleRes and a set messageRes give an empty title and the looked-up message.
            Integer titleRes = getDialogDefault(info);
            String title;
            if (titleRes != null) {
                title = _______________________________.____________________________________19(this,
                        ActivitySupport.intValueOf(titleRes));
            } else {
                title = null;
            }
            String emptyString = _________________________________.___________________13();
            if (title == null) {
                title = emptyString;
            }
            Integer messageRes = getPlanLimit(info);
            String messageText;
            if (messageRes != null) {
                messageText = _______________________________.____________________________________19(this,
                        ActivitySupport.intValueOf(messageRes));
            } else {
                messageText = null;
            }
            String message = messageText != null ? messageText : emptyString;
            // Both click handlers get the outcome, this activity and their action. Index 0 pairs
            // with the d_2 built with 1, and index 1 with the d_2 built with 0.
            t_2 primaryClick = new t_2(info, this, primaryAction, 0);
            t_2 secondaryClick = new t_2(info, this, secondaryAction, 1);
            Integer iconRes = getDialogLimit(info);
            MessageSheet sheet = new MessageSheet();
            sheet.title = title;
            sheet.message = message;
            sheet.title = title;
            sheet.onPrimaryClick = primaryClick;
            sheet.onSecondaryClick = secondaryClick;
            // Not cancelable, so only its buttons close the sheet; no close handler is set.
            setDialogCancelable(sheet, false);
            sheet.iconRes = iconRes;
            sheet.gravity = 80;
            sheet.onClose = null;
            showDialogFragment(sheet, __________________________________.___________________________________23(this), null);
        } else if (isSameValue(event, errorDialogState())) {
            _______________________________._________________________________40(this);
        }
    }

    /** An editor action handed up by a fragment: its picture goes to its service's screen. */
    public final void onEditorAction(app.editor.preview.EditorAction action) {
        dispatchPickedUri(action.uri, action.service);
    }

    /**
     * Hands a picked uri to the view-model method for a screen key. As in routeToScreen, a hash
     * picks the case and a full string compare confirms it; the case labels are routeToScreen's
     * hash values plus 1945504806. A mismatch or an unknown key returns without touching the view
     * model.
     */
    public final void dispatchPickedUri(Uri uri, String screen) {
        checkNotNull(screen, ActivitySupport.decode(shortTable(), 1171, 4, 1775));

        switch (_______________________________.ۦ۠ۡۡ(screen)) {
            // Each matched case calls one PremiumViewModel method and returns. In case order these
            // are submitImage, uploadImage, importImage, loadImage, openImage, processImage,
            // prepareImage and readImage.
            case -1796746793:
                if (!_______________________________.______________14(screen,
                        __________________________________.___________________9(shortTable(), 1266, 14, 3138))) {
                    return;
                }
                setUriPending(viewModelOf(this), uri);
                return;
            case -1307827859:
                if (!_______________________________.______________14(screen,
                        _______________________________.ۦۤ۟ۤ(shortTable(), 1260, 6, 3227))) {
                    return;
                }
                setUriForEditor(viewModelOf(this), uri);
                return;
            case -584346486:
                if (!_______________________________.______________14(screen,
                        _________________________________.__________________________________42(shortTable(), 1247, 13, 1636))) {
                    return;
                }
                setUriRefresh(viewModelOf(this), uri);
                return;
            case 92962932:
                if (!_______________________________.______________14(screen,
                        ActivitySupport.decode(shortTable(), 1242, 5, 2074))) {
                    return;
                }
                setUriPicked(viewModelOf(this), uri);
                return;
            case 112850889:
                if (!_______________________________.______________14(screen,
                        __________________________________.___________________9(shortTable(), 1225, 17, 731))) {
                    return;
                }
                setUriEdited(viewModelOf(this), uri);
                return;
            case 327209118:
                if (!_______________________________.______________14(screen,
                        ActivitySupport.decode(shortTable(), 1214, 11, 2944))) {
                    return;
                }
                setUriDownloaded(viewModelOf(this), uri);
                return;
            case 1097529182:
                if (!_______________________________.______________14(screen,
                        ActivitySupport.decode(shortTable(), 1207, 7, 1394))) {
                    return;
                }
                setUriOpened(viewModelOf(this), uri);
                return;
            case 1099411017:
                if (!_______________________________.______________14(screen,
                        __________________________________.___________________9(shortTable(), 1197, 10, 1066))) {
                    return;
                }
                setUriExported(viewModelOf(this), uri);
                return;
            case 1215941466:
                if (!_______________________________.______________14(screen,
                        _________________________________.__________________________________42(shortTable(), 1184, 13, 2543))) {
                    return;
                }
                // Only the last two keys break out of the switch and reach setUriReady, which
                // calls decodeImage; every other case returns inside its own branch.
                break;
            case 1945504806:
                if (!_______________________________.______________14(screen,
                        __________________________________.___________________9(shortTable(), 1175, 9, 365))) {
                    return;
                }
                break;
            default:
                return;
        }
        // The uri is not checked for null here; whatever the caller or the editor action carried
        // is passed on.
        setUriReady(viewModelOf(this), uri);
    }

    /**
     * A popup with a title, a body and one button (the confirm dialog, its cancel button beside):
     * the button runs onButtonClick, cancel runs onCancelClick. mask marks the arguments a Kotlin
     * caller left at their defaults; every argument is passed here.
     */
    public static void showPopup(BaseActivity activity, String title, String body, String buttonText,
                                 kotlin.jvm.functions.Function0 onButtonClick, kotlin.jvm.functions.Function0 onCancelClick,
                                 int mask) {
        // The title and body are joined with a blank line into one message, the help text is empty
        // and the cancel label is common_cancel.
        activity.showConfirmDialog(buttonText, activity.getString(R.string.common_cancel), title + "\n\n" + body, "",
                onCancelClick, onButtonClick);
    }

    /**
     * Fills in defaults by mask bit. Bit 1 replaces confirmText with the helper's empty value, and
     * bit 4 supplies a looked-up message (without it the message is null). Bit 8 replaces helpText
     * with the text at entries 44 to 45, and bit 0x20 drops the right-button action. cancelText
     * and onLeftButtonClick are passed as given. For example, mask 0x24 gives a resource message
     * and no right action.
     */
    public static void showConfirmDialogDefaults(BaseActivity activity, String confirmText,
                                                 String cancelText, String helpText,
                                                 kotlin.jvm.functions.Function0 onLeftButtonClick, kotlin.jvm.functions.Function0 onRightButtonClick,
                                                 int mask) {
        kotlin.jvm.functions.Function0 rightClick = onRightButtonClick;
        String help = helpText;
        String confirm = (mask & 1) != 0 ? _________________________________.___________________13() : confirmText;
        String message;
        if ((mask & 4) != 0) {
            message = _______________________________.____________________________________19(activity,
                    0x7f0ea1c4 ^ 0x1236
                    ^ getLazyHashCodeOf(_______________________________._____________________________________14()));
            setTextOrDefault(message, ActivitySupport.decode(shortTable(), 30, 14, 1158));
        } else {
            message = null;
        }
        invokeShowConfirmDialog(activity, confirm, cancelText, message,
                (mask & 8) != 0 ? _______________________________.ۦۤ۟ۤ(shortTable(), 44, 2, 1718) : help, onLeftButtonClick,
                (mask & 0x20) != 0 ? null : rightClick);
    }

    public static void reloadConfig(BaseActivity activity) {
        // Passes the activity and the helper's empty value on to another helper.
        _________________________________.ۥۣۢ(activity, _________________________________.___________________13());
    }

    public static void dispatchResultDialog(Object activity, Object kind, Object message, Object onPrimaryClick) {
        // Casts the arguments and forwards them to showErrorDialog, but only when the guard value
        // is positive; otherwise no error is shown.
        if (_______________________________.____________10() > 0) {
            ((BaseActivity) activity).showErrorDialog((ErrorKind) kind, (String) message, (kotlin.jvm.functions.Function1) onPrimaryClick);
        }
    }

    /**
     * Returns EditorPreviewActivity.DEFAULT_FLAG when the gate is 0 or negative, and 0 otherwise.
     */
    public static int defaultPreviewFlag() {
        return _________________________________._________________________________29() <= 0 ? EditorPreviewActivity.DEFAULT_FLAG : 0;
    }

    /**
     * Like the other helpers below, it takes Objects and casts them, so an argument of the wrong
     * type fails with ClassCastException at the cast rather than at compile time.
     */
    public static void showSnackBar(Object controller, Object activity) {
        if (__________________________________.__________________________________38() < 0) {
            PopupController.show((PopupController) controller, (Activity) activity);
        }
    }

    /**
     * Returns null when the guard value is positive; onCreate passes the result to
     * setTextOrDefault right after.
     */
    public static Spanned toSpanned(Object html, int flags) {
        return __________________________________.__________________________________38() <= 0 ? m3.c_2.a((String) html, flags) : null;
    }

    /**
     * The config's message, or null when the guard value is positive. onCreate takes null to mean
     * that the resource string should be used.
     */
    public static String getVersionMessage(Object config) {
        return _________________________________._________________________________29() <= 0
                ? ((VersionConfig) config).getMessage() : null;
    }

    /**
     * The message resource id of a DialogOutcome when the guard value is positive, else null,
     * which handleEvent turns into an empty message.
     */
    public static Integer getPlanLimit(Object event) {
        return _______________________________.____________10() > 0 ? ((DialogOutcome) event).getMessageRes() : null;
    }

    /**
     * Each feature getter returns its singleton or null according to its own comparison, and the
     * comparisons differ: this one needs a negative value, thirdFeatureEvent a positive one.
     */
    public static NinthFeatureEvent ninthFeatureEvent() {
        return _________________________________._________________________________29() < 0 ? NinthFeatureEvent.INSTANCE : null;
    }

    public static ThirdFeatureEvent thirdFeatureEvent() {
        return _______________________________.____________10() > 0 ? ThirdFeatureEvent.INSTANCE : null;
    }

    public static Set toStringSetArray(Object values) {
        return ActivitySupport.gateState() <= 0 ? uj.k0.g0((Object[]) values) : null;
    }

    public static List toErrorList(Object value) {
        return __________________________________.__________________________________38() < 0 ? ie.b_2.F(value) : null;
    }

    /**
     * The type used by requestUpgradeDialog; null when the guard value is zero or below.
     */
    public static PermissionType defaultPermissionType() {
        return _______________________________.____________10() > 0 ? PermissionType.API : null;
    }

    public static void setUriRefresh(Object viewModel, Object uri) {
        if (_________________________________._________________________________29() < 0) {
            ((PremiumViewModel) viewModel).importImage((Uri) uri);
        }
    }

    public static EighthFeatureEvent eighthFeatureEvent() {
        return _______________________________.____________10() > 0 ? EighthFeatureEvent.INSTANCE : null;
    }

    /**
     * STARTED when the guard value is zero or more. The dialog methods compare the current state
     * against it.
     */
    public static Lifecycle.State startedState() {
        return _______________________________.____________10() >= 0 ? Lifecycle.State.STARTED : null;
    }

    /**
     * The only accessor for SHORT_TABLE; every decode call reads through it, and a positive guard
     * value makes it return null.
     */
    public static short[] shortTable() {
        return _________________________________._________________________________29() <= 0 ? SHORT_TABLE : null;
    }

    /**
     * Casts and forwards the scope, context, start value, block and mask. Calls that pass the main
     * dispatcher use mask 2, and calls that pass a null context use mask 3.
     */
    public static Job launchScope(Object scope, Object context, int start, Object block, int mask) {
        return _______________________________.____________10() > 0
                ? uj.k0.W((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.CoroutineContext) context, start, (kotlin.jvm.functions.Function2) block, mask) : null;
    }

    /**
     * A null check with a decoded name. It is skipped entirely when the guard value is positive,
     * and the callers then run without their argument checks.
     */
    public static void checkNotNull(Object value, Object name) {
        if (__________________________________.__________________________________38() <= 0) {
            uj.q1_2.s(value, (String) name);
        }
    }

    /**
     * Reads the version config from RemoteConfig.INSTANCE on each call. It returns null for a
     * guard value of zero or below, which onCreate handles like a missing config.
     */
    public static VersionConfig defaultVersionConfig() {
        return _______________________________.____________10() > 0 ? RemoteConfig.INSTANCE.getVersionConfig() : null;
    }

    public static FirebaseAnalytics getAnalyticsInstance(Object analytics) {
        return ActivitySupport.gateState() <= 0 ? (FirebaseAnalytics) analytics : null;
    }

    /**
     * Calls updateWatermark only for a negative guard value; onResume calls it when the watermark
     * view is present.
     */
    public static void dismissIfNeeded(Object viewModel) {
        if (__________________________________.__________________________________38() < 0) {
            ((PremiumViewModel) viewModel).updateWatermark();
        }
    }

    /**
     * Calls findViewById on the activity cast to AppCompatActivity. It returns null for a positive
     * guard value, which makes onResume skip its update.
     */
    public static View findViewByIdSafe(Object activity, int id) {
        return __________________________________.__________________________________38() <= 0
                ? ((AppCompatActivity) activity).findViewById(id) : null;
    }

    public static BitmapUtils getBitmapUtilsOf(Object viewModel) {
        return _______________________________.____________10() > 0 ? ((PremiumViewModel) viewModel).getBitmapHandler() : null;
    }

    public static kotlinx.coroutines.CoroutineDispatcher noOpScope() {
        return _________________________________._________________________________29() <= 0 ? kotlinx.coroutines.Dispatchers.getDefault() : null;
    }

    /**
     * The delegate for the tools flag, paired in showUploadDialog with the second KProperty of the
     * sheet's list.
     */
    public static kotlin.properties.ReadWriteProperty getStateFlow(Object dialog) {
        return ActivitySupport.gateState() < 0 ? ((ImagePreviewDialog) dialog).controlsDelegate : null;
    }

    public static void setUriExported(Object viewModel, Object uri) {
        if (_________________________________._________________________________29() < 0) {
            ((PremiumViewModel) viewModel).readImage((Uri) uri);
        }
    }

    public static TwelfthFeatureEvent twelfthFeatureEvent() {
        return _________________________________._________________________________29() <= 0 ? TwelfthFeatureEvent.INSTANCE : null;
    }

    public static void setUriDownloaded(Object viewModel, Object uri) {
        if (__________________________________.__________________________________38() < 0) {
            ((PremiumViewModel) viewModel).processImage((Uri) uri);
        }
    }

    /**
     * Builds a picker intent through PickerNavigator.createPickerIntent with the given source tag;
     * null unless the guard value is negative.
     */
    public static Intent buildPickerIntent(Object context, Object source) {
        return __________________________________.__________________________________38() < 0
                ? PickerNavigator.createPickerIntent((Context) context, (String) source) : null;
    }

    public static FetchConfig getFetchConfig() {
        return _________________________________._________________________________29() <= 0 ? RemoteConfig.INSTANCE.getFetchConfig() : null;
    }

    /**
     * dismissAllowingStateLoss avoids the exception a plain dismiss raises once state has been
     * saved. The call only happens for a negative guard value.
     */
    public static void dismissAllowingStateSafe(Object dialog) {
        if (_________________________________._________________________________29() < 0) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    /**
     * SYNCHRONIZED mode for configLazy; noneLazyMode gives NONE for stateLazy.
     */
    public static kotlin.LazyThreadSafetyMode synchronizedLazyMode() {
        return __________________________________.__________________________________38() <= 0 ? kotlin.LazyThreadSafetyMode.SYNCHRONIZED : null;
    }

    public static Set toStringSetOf(Object value) {
        return __________________________________.__________________________________38() < 0 ? uj.k0.f0(value) : null;
    }

    public static TenthFeatureEvent tenthFeatureEvent() {
        return ActivitySupport.gateState() < 0 ? TenthFeatureEvent.INSTANCE : null;
    }

    public static AdsHelper defaultAdsHelper() {
        return _______________________________.____________10() >= 0 ? ImagePreviewDialog.ADS_HELPER : null;
    }

    public static void invokeShowConfirmDialog(Object activity, Object confirmText, Object cancelText, Object message,
            Object helpText, Object onLeftButtonClick, Object onRightButtonClick) {
        if (_______________________________.____________10() > 0) {
            ((BaseActivity) activity).showConfirmDialog((String) confirmText, (String) cancelText, (String) message,
                    (String) helpText, (kotlin.jvm.functions.Function0) onLeftButtonClick, (kotlin.jvm.functions.Function0) onRightButtonClick);
        }
    }

    public static FifthFeatureEvent fifthFeatureEvent() {
        return __________________________________.__________________________________38() < 0 ? FifthFeatureEvent.INSTANCE : null;
    }

    /**
     * Passes the Boolean, which may be null, to ContextUtils.isTrue. A positive guard value
     * returns false whatever the input.
     */
    public static boolean booleanOrFalse(Object value) {
        return _________________________________._________________________________29() <= 0 ? ContextUtils.isTrue((Boolean) value)
                : false;
    }

    public static void setDialogCancelable(Object dialog, boolean cancelable) {
        if (_______________________________.____________10() > 0) {
            ((DialogFragment) dialog).setCancelable(cancelable);
        }
    }

    public static EleventhFeatureEvent eleventhFeatureEvent() {
        return _________________________________._________________________________29() <= 0 ? EleventhFeatureEvent.INSTANCE : null;
    }

    /**
     * The lifecycle of the activity cast to ComponentActivity, or null for a guard value of zero
     * or more; getLifecycleState then casts that value.
     */
    public static Lifecycle getLifecycleOf(Object activity) {
        return ActivitySupport.gateState() < 0 ? ((ComponentActivity) activity).getLifecycle() : null;
    }

    public static String appTitle() {
        return _________________________________._________________________________29() < 0 ? AppStrings.removeObjectAction : null;
    }

    public static PopupType warningType() {
        return __________________________________.__________________________________38() <= 0 ? PopupType.WARNING : null;
    }

    /**
     * Calls ContextUtils.notifySaved with the activity as its context; showSaveFinishDialog calls
     * it before logging analytics.
     */
    public static void showToastVibrate(Object context) {
        if (_________________________________._________________________________29() < 0) {
            ContextUtils.notifySaved((Context) context);
        }
    }

    /**
     * Forwards to PickerNavigator.launchCapture; the capture route in routeToScreen is the caller.
     */
    public static void showDialogWithArgs(Object context, Object outputUri, Object source, boolean flag, Object extraUri) {
        if (__________________________________.__________________________________38() <= 0) {
            PickerNavigator.launchCapture((Context) context, (Uri) outputUri, (String) source, flag, (Uri) extraUri);
        }
    }

    public static void setUriOpened(Object viewModel, Object uri) {
        if (__________________________________.__________________________________38() <= 0) {
            ((PremiumViewModel) viewModel).prepareImage((Uri) uri);
        }
    }

    public static String titleOf(Object config) {
        return __________________________________.__________________________________38() <= 0
                ? ((VersionConfig) config).getTitle() : null;
    }

    public static PermissionType defaultInternetType() {
        return _______________________________.____________10() > 0 ? PermissionType.INTERNET : null;
    }

    /**
     * The tag that EnhanceImageActivity contributes to the save dialog's service set.
     */
    public static String getEnhanceTag() {
        return ActivitySupport.gateState() < 0 ? UUBs.MPtwnkbnhNGy : null;
    }

    public static boolean isForceUpdateOf(Object config) {
        return _________________________________._________________________________29() <= 0
                ? ((VersionConfig) config).isForceUpdate() : false;
    }

    public static SecondFeatureEvent secondFeatureEvent() {
        return _______________________________.____________10() >= 0 ? SecondFeatureEvent.INSTANCE : null;
    }

    public static SeventhFeatureEvent seventhFeatureEvent() {
        return ActivitySupport.gateState() < 0 ? SeventhFeatureEvent.INSTANCE : null;
    }

    /**
     * Sets the MessageDialog's title text; showErrorDialog calls it both before and after
     * assigning the message.
     */
    public static void setDialogTitle(Object dialog, Object title) {
        if (ActivitySupport.gateState() < 0) {
            ((MessageDialog) dialog).setTitleText((String) title);
        }
    }

    /**
     * A null uri is passed to BitmapUtils.getImageSize as is.
     */
    public static kotlin.Pair toUriInfo(Object uri) {
        return __________________________________.__________________________________38() < 0 ? BitmapUtils.INSTANCE.getImageSize((Uri) uri) : null;
    }

    public static void setUriForEditor(Object viewModel, Object uri) {
        if (_______________________________.____________10() >= 0) {
            ((PremiumViewModel) viewModel).uploadImage((Uri) uri);
        }
    }

    /**
     * Lifecycle.State.isAtLeast, used by requestNetworkDialog. It returns false for a positive
     * guard value, and the link is then not opened.
     */
    public static boolean isSameState(Object state, Object other) {
        return _________________________________._________________________________29() <= 0
                ? ((Lifecycle.State) state).isAtLeast((Lifecycle.State) other) : false;
    }

    public static java.util.List emptyListValue() {
        return _________________________________._________________________________29() <= 0 ? kotlin.collections.CollectionsKt.emptyList() : null;
    }

    public static void setUriReady(Object viewModel, Object uri) {
        if (_________________________________._________________________________29() < 0) {
            ((PremiumViewModel) viewModel).decodeImage((Uri) uri);
        }
    }

    /**
     * A LifecycleCoroutineScopeImpl for the owner, obtained through a helper; null for a positive
     * guard value.
     */
    public static LifecycleCoroutineScopeImpl createLifecycleScope(Object owner) {
        return __________________________________.__________________________________38() <= 0
                ? com.bumptech.glide.e_2.z0((LifecycleOwner) owner) : null;
    }

    /**
     * Shows the dialog on the given FragmentManager with a tag, only for a negative guard value;
     * all the dialog methods above go through here.
     */
    public static void showDialogFragment(Object dialog, Object fragmentManager, Object tag) {
        if (__________________________________.__________________________________38() < 0) {
            ((DialogFragment) dialog).show((FragmentManager) fragmentManager, (String) tag);
        }
    }

    /**
     * Calls ActivityResultLauncher.launch with the input. The launcher has to be one registered in
     * the constructor, since registration after STARTED is not allowed.
     */
    public static void launchActivityResult(Object launcher, Object input) {
        if (_________________________________._________________________________29() <= 0) {
            ((ActivityResultLauncher) launcher).launch(input);
        }
    }

    public static void setUriEdited(Object viewModel, Object uri) {
        if (__________________________________.__________________________________38() <= 0) {
            ((PremiumViewModel) viewModel).openImage((Uri) uri);
        }
    }

    /**
     * Dispatchers.Main for a negative guard value, otherwise null.
     */
    public static MainCoroutineDispatcher defaultDispatcher() {
        return ActivitySupport.gateState() < 0 ? kotlinx.coroutines.Dispatchers.getMain() : null;
    }

    /**
     * Tests the two values for equality; it is used to match feature events and DismissOutcome,
     * and gives false when the guard value is not negative.
     */
    public static boolean isSameValue(Object first, Object second) {
        return ActivitySupport.gateState() < 0 ? uj.q1_2.f(first, second) : false;
    }

    public static DismissOutcome errorDialogState() {
        return __________________________________.__________________________________38() < 0 ? DismissOutcome.INSTANCE : null;
    }

    /**
     * Goes through getActivityViewModel, so a subclass override of that method changes where
     * picked uris and watermark updates are sent.
     */
    public static PremiumViewModel viewModelOf(Object activity) {
        return ActivitySupport.gateState() <= 0 ? ((BaseActivity) activity).getActivityViewModel() : null;
    }

    public static FirebaseAnalytics analyticsInstance() {
        return _______________________________.____________10() >= 0 ? oe.a_2.a() : null;
    }

    /**
     * Creates a Lazy from a thread-safety mode and a Function0 initializer; both lazy field
     * initializers at the top use it.
     */
    public static kotlin.Lazy createLazyState(Object mode, Object initializer) {
        return _________________________________._________________________________29() <= 0
                ? com.bumptech.glide.f_2.o0((kotlin.LazyThreadSafetyMode) mode, (kotlin.jvm.functions.Function0) initializer) : null;
    }

    public static FourthFeatureEvent fourthFeatureEvent() {
        return _______________________________.____________10() > 0 ? FourthFeatureEvent.INSTANCE : null;
    }

    public static LifecycleCoroutineScopeImpl createScopeFromLifecycle(Object lifecycle) {
        return __________________________________.__________________________________38() < 0
                ? f3.b_2.j((Lifecycle) lifecycle) : null;
    }

    public static int getImagePickerCode() {
        return __________________________________.__________________________________38() <= 0 ? ImagePickerActivity.DEFAULT_FLAG : 0;
    }

    /**
     * The delegated property list of ImagePreviewDialog; showUploadDialog uses index 0 for the
     * path and index 1 for the tools flag.
     */
    public static kotlin.reflect.KProperty[] getImageDialogStates() {
        return ActivitySupport.gateState() < 0 ? ImagePreviewDialog.$$delegatedProperties : null;
    }

    /**
     * The kind carried by an ErrorOutcome, passed to showErrorDialog; getTaskMessage below
     * supplies its message.
     */
    public static ErrorKind getErrorKind(Object event) {
        return _______________________________.____________10() > 0 ? ((ErrorOutcome) event).kind : null;
    }

    /**
     * Calls FirebaseAnalytics.logEvent with the name and bundle when the guard value is zero or
     * below.
     */
    public static void logAnalyticsEvent(Object analytics, Object name, Object params) {
        if (_________________________________._________________________________29() <= 0) {
            ((FirebaseAnalytics) analytics).logEvent((String) name, (Bundle) params);
        }
    }

    public static Lifecycle.State getLifecycleState(Object lifecycle) {
        return ActivitySupport.gateState() < 0 ? ((Lifecycle) lifecycle).getCurrentState() : null;
    }

    public static String getLatestVersionName(Object config) {
        return ActivitySupport.gateState() < 0 ? ((FetchConfig) config).getLatestAppVersion() : null;
    }

    public static String getTaskMessage(Object event) {
        return _________________________________._________________________________29() <= 0 ? ((ErrorOutcome) event).message : null;
    }

    /**
     * Calls registerForActivityResult with a contract and a callback; null unless the guard value
     * is negative. It has to run before the activity starts, which is why the constructor calls
     * it.
     */
    public static ActivityResultLauncher registerResultLauncher(Object activity, Object contract, Object callback) {
        return _________________________________._________________________________29() < 0
                ? ((ComponentActivity) activity).registerForActivityResult((f.a_2) contract, (ActivityResultCallback) callback)
                : null;
    }

    /**
     * The config's new-update flag, or false for a guard value of zero or more, in which case
     * onCreate takes the coroutine branch.
     */
    public static boolean isNewUpdate(Object config) {
        return _________________________________._________________________________29() < 0
                ? ((VersionConfig) config).isNewUpdate() : false;
    }

    public static void setUriPending(Object viewModel, Object uri) {
        if (_______________________________.____________10() >= 0) {
            ((PremiumViewModel) viewModel).submitImage((Uri) uri);
        }
    }

    /**
     * Passes a value and a decoded label to a helper. It follows every resource lookup, each
     * launcher registration and the lifecycle check in onCreate.
     */
    public static void setTextOrDefault(Object value, Object expression) {
        if (ActivitySupport.gateState() <= 0) {
            uj.q1_2.r(value, (String) expression);
        }
    }

    public static kotlin.LazyThreadSafetyMode noneLazyMode() {
        return _______________________________.____________10() >= 0 ? kotlin.LazyThreadSafetyMode.NONE : null;
    }

    public static void setUriPicked(Object viewModel, Object uri) {
        if (__________________________________.__________________________________38() < 0) {
            ((PremiumViewModel) viewModel).loadImage((Uri) uri);
        }
    }

    /**
     * The delegate for the image path, paired in showUploadDialog with the first KProperty.
     */
    public static kotlin.properties.ReadWriteProperty getStateFlowOrNull(Object dialog) {
        return __________________________________.__________________________________38() <= 0 ? ((ImagePreviewDialog) dialog).imagePathDelegate : null;
    }

    public static RemoteConfig defaultRemoteConfig() {
        return ActivitySupport.gateState() <= 0 ? RemoteConfig.INSTANCE : null;
    }

    /**
     * A new camera temp file from BitmapUtils for the capture route; routeToScreen converts it to
     * a uri before launching.
     */
    public static File createTempFile() {
        return _______________________________.____________10() >= 0 ? BitmapUtils.INSTANCE.createCameraTempFile() : null;
    }

    public static Uri getSavedUriOf(Object result) {
        return _________________________________._________________________________29() <= 0
                ? ((SaveImageResult) result).getSavedUri() : null;
    }

    /**
     * Writes the value through the ReadWriteProperty delegate for the given owner and property, so
     * the sheet's own delegate logic applies.
     */
    public static void setStateValue(Object delegate, Object owner, Object property, Object value) {
        if (_______________________________.____________10() > 0) {
            ((kotlin.properties.ReadWriteProperty) delegate).setValue(owner, (kotlin.reflect.KProperty) property, value);
        }
    }

    /**
     * The icon resource id of a DialogOutcome, set on the sheet as is, even when it is null.
     */
    public static Integer getDialogLimit(Object event) {
        return ActivitySupport.gateState() < 0 ? ((DialogOutcome) event).getIconRes() : null;
    }

    public static FirstFeatureEvent firstFeatureEvent() {
        return _________________________________._________________________________29() < 0 ? FirstFeatureEvent.INSTANCE : null;
    }

    public static String getUrlOf(Object config) {
        return ActivitySupport.gateState() <= 0 ? ((VersionConfig) config).getUrl() : null;
    }

    public static SixthFeatureEvent sixthFeatureEvent() {
        return _______________________________.____________10() >= 0 ? SixthFeatureEvent.INSTANCE : null;
    }

    public static Integer getDialogDefault(Object event) {
        return __________________________________.__________________________________38() < 0 ? ((DialogOutcome) event).getTitleRes() : null;
    }

    /**
     * Reads a Lazy's value, which runs its initializer on first access; null for a guard value of
     * zero or more.
     */
    public static Object unwrapLazyValue(Object lazy) {
        return __________________________________.__________________________________38() < 0 ? ((kotlin.Lazy) lazy).getValue()
                : null;
    }

    /**
     * A token's hash from ActivitySupport.hashOf, or 0 for a guard value of zero or more. The
     * resource ids in this class XOR these values into constants, so the id each lookup reads
     * depends on them.
     */
    public static int getLazyHashCodeOf(Object value) {
        return __________________________________.__________________________________38() < 0
                ? ActivitySupport.hashOf(value) : 0;
    }
}
