/*
 * Robolectric tests that drive CameraDelegate through the different roles its constructors select,
 * against shadowed Android services. One main-looper Handler backs every CameraExecutor, so posted
 * callbacks run only when idle() drains the looper. Each test therefore calls idle() before
 * asserting on anything delivered that way. The shadow CameraManager is the application's own
 * system service, so cameras added by cameraService persist across calls within a test.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.hardware.camera2.CameraManager;
import android.os.*;
import android.text.SpannableString;
import android.util.Log;
import androidx.emoji2.text.*;
import androidx.core.provider.FontsContractCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.WorkDatabase_Impl;
import cameraimpl.*;
import collection.*;
import core.*;
import executor.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import processing.*;
import recycler.*;

@RunWith(RobolectricTestRunner.class)
public class CameraDelegateTest {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);

    /**
     * Registers each id with the shadow camera manager before building the delegate, so the
     * delegate sees those cameras.
     */
    private CameraDelegate cameraService(String... ids) {
        for (String id : ids) {
            shadowOf(manager).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics());
        }
        return new CameraDelegate(RuntimeEnvironment.getApplication(), new CallbackRegistry(handler));
    }

    /**
     * Runs every task queued on the main looper; without this call, handler posts never execute.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cameraServiceReportsAvailabilityUntilUnregistered() throws Exception {
        CameraDelegate service = cameraService("0");
        assertNotNull(service.getCameraCharacteristics2("0"));
        assertTrue(service.getEmptySet().isEmpty());
        CameraAvailabilityListener listener = new CameraAvailabilityListener();
        // Registering the same listener twice must leave exactly one entry in the registry's
        // callback map.
        service.registerAvailabilityCallback2(new CameraExecutor(handler), listener);
        service.registerAvailabilityCallback2(new CameraExecutor(handler), listener);
        assertEquals(1, ((CallbackRegistry) service.secondary).callbacks.size());
        // Only cameras added after registration reach the listener here, which is why the final
        // set lacks camera 0.
        shadowOf(manager).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        idle();
        // Once unregistered, the listener must not hear camera 1's removal, so 1 stays in its
        // available set.
        service.unregisterAvailabilityCallback2(listener);
        shadowOf(manager).removeCamera("1");
        idle();
        assertEquals(Set.of("1"), listener.availableIds);
    }

    @Test
    public void repositoryKeepsCamerasAddedBeforeAFailure() throws Exception {
        // The factory's id list is read once, so it still holds 0 and 1 after camera 1 is removed.
        CameraFactory factory = new CameraFactory(cameraService("0", "1"));
        CameraDelegate repository = new CameraDelegate(1);
        repository.addCameras(factory);
        assertEquals(List.of("0", "1"), ids(repository));
        // getCamera("1") now fails, so addCameras throws CameraInitException, yet camera 0, added
        // first, stays in the repository.
        shadowOf(manager).removeCamera("1");
        repository = new CameraDelegate(1);
        try {
            repository.addCameras(factory);
            fail();
        } catch (CameraInitException expected) {
            assertEquals(List.of("0"), ids(repository));
        }
    }

    /**
     * Maps the repository's cameras to their ids in iteration order.
     */
    private static List<Object> ids(CameraDelegate repository) {
        return repository.copyValues().stream().map(camera -> ((CameraImpl) camera).id).toList();
    }

    @Test
    public void releasedSessionClosesTheDeviceOnlyWhenNoneIsLeft() throws Exception {
        CameraImpl camera = new CameraImpl("0");
        // Opening runs through the handler, so idle() is needed before the device and OPENED state
        // appear.
        cameraService("0").openCamera2("0", new CameraExecutor(handler), camera);
        idle();
        assertEquals(States.OPENED, camera.internalState);
        android.hardware.camera2.CameraDevice device = camera.cameraDevice;
        CaptureSession first = new CaptureSession();
        CaptureSession second = new CaptureSession();
        camera.releasingSessions.addAll(List.of(first, second));
        camera.internalState = States.RELEASING;
        // The second session is still in releasingSessions, so finishing the first must leave the
        // device open.
        new CameraDelegate(first, camera, 10, true).onSuccess(null);
        assertNotNull(camera.cameraDevice);
        // State and error code are set directly before the last release; once no session is left,
        // the device reference is cleared.
        camera.internalState = States.OPENING;
        camera.errorCode = 1;
        new CameraDelegate(second, camera, 10, true).onSuccess(null);
        assertNull(camera.cameraDevice);
        // A closed device rejects new capture requests, which shows it was closed and not merely
        // forgotten.
        assertThrows(IllegalStateException.class, () -> device.createCaptureRequest(1));
    }

    @Test
    public void statusStartsKnown() {
        // idle() drains anything queued at construction before the initial state code, 5, is read.
        MutableLiveData liveData = (MutableLiveData) new CameraDelegate(new common.StatusSource()).secondary;
        idle();
        assertEquals(5, ((StateEvent) liveData.getValue()).state);
    }

    @Test
    public void surfaceOutputGoesToItsEdgeOrIsClosed() {
        // Runnable::run executes at once, so the output reaches the edge without idle().
        SurfaceEdge edge = new SurfaceEdge(Runnable::run);
        SurfaceOutput output = new SurfaceOutput();
        CameraDelegate delegate = new CameraDelegate(2, new EdgeHolder(edge), new OutputConfig(1));
        delegate.onSuccess(output);
        assertEquals(List.of(output), edge.outputs);
        SurfaceOutput rejected = new SurfaceOutput();
        // An executor that rejects every task makes SurfaceEdge.schedule run its fallback, which
        // closes the output.
        new CameraDelegate(2, new EdgeHolder(new SurfaceEdge(task -> {
            throw new RejectedExecutionException();
        })), new OutputConfig(1)).onSuccess(rejected);
        assertTrue(rejected.closed);
        // Once the edge is closed, the queued task picks the fallback, so a late output is closed
        // instead of added.
        edge.closed.set(true);
        SurfaceOutput late = new SurfaceOutput();
        delegate.onSuccess(late);
        assertTrue(late.closed);
    }

    @Test
    public void surfaceFailureLogsCancelledVideoAtDebugLevel() {
        // Target 2 with a CancellationException is logged at debug level; target 3 with an
        // IOException is a warning whose message ends with TargetNames' text for 3.
        new CameraDelegate(2, null, new OutputConfig(2)).onFailure(new CancellationException());
        new CameraDelegate(2, null, new OutputConfig(3)).onFailure(new IOException());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SurfaceProcessorNode");
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals(Log.WARN, logs.get(1).type);
        assertTrue(logs.get(1).msg.endsWith("Target: PREVIEW|VIDEO_CAPTURE"));
    }

    @Test
    public void resultRelayCompletesOnceOrCancels() throws Exception {
        future.CancellableFuture source = new future.CancellableFuture();
        future.Completer completer = new future.Completer();
        CameraDelegate relay = new CameraDelegate(1, source, completer);
        // The first cancellation cancels the source future. A repeated cancellation throws
        // IllegalStateException, as does a success after the completer is done. Any other failure
        // completes the completer.
        relay.onFailure(new CanceledOperationException());
        assertTrue(source.isCancelled());
        assertThrows(IllegalStateException.class, () -> relay.onFailure(new CanceledOperationException()));
        relay.onFailure(new IOException());
        assertTrue(completer.isDone());
        assertThrows(IllegalStateException.class, () -> relay.onSuccess(null));
    }

    @Test
    public void recordsKeepFlagsUntilPreAndPostAreConsumed() {
        CameraDelegate records = new CameraDelegate(3);
        ItemHolder holder = new ItemHolder();
        ItemInfo pre = new ItemInfo();
        ItemInfo post = new ItemInfo();
        // A holder with no record yields null rather than failing.
        assertNull(records.consumeFlags(holder, 8));
        records.setCallback(holder, post);
        HolderRecord record = (HolderRecord) ((IndexedMap) records.primary).get(holder);
        record.preInfo = pre;
        // clearFlag must leave 12, that is bits 4 and 8 still set with bit 1 cleared.
        record.flags |= 5;
        records.clearFlag(holder);
        assertEquals(12, record.flags);
        // Consuming flag 4 returns the pre info once; asking again yields null because the bit is
        // gone.
        assertSame(pre, records.consumeFlags(holder, 4));
        assertNull(records.consumeFlags(holder, 4));
        // Consuming flag 8 returns the post info and also clears postInfo on the record.
        assertSame(post, records.consumeFlags(holder, 8));
        assertNull(record.postInfo);
        records.setCallback(holder, post);
        // A mask naming two flags at once is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> records.consumeFlags(holder, 12));
    }

    @Test
    public void removeEntryDropsTheHolderFromBothStores() {
        CameraDelegate records = new CameraDelegate(3);
        ItemHolder holder = new ItemHolder();
        ItemHolder other = new ItemHolder();
        records.setCallback(holder, new ItemInfo());
        LongIndexedArray holders = (LongIndexedArray) records.secondary;
        // The holder sits under key 7 in the long-keyed array and also in the map. removeEntry
        // must drop it from both, leaving only other, now at index 0.
        holders.put(7, holder);
        holders.put(3, other);
        records.removeEntry(holder);
        assertEquals(1, holders.size());
        assertSame(other, holders.valueAt(0));
        assertTrue(((IndexedMap) records.primary).isEmpty());
    }

    @Test
    public void emojiSpansSkipFlaggedMatchesAndWrapText() {
        TypefaceEmojiRasterizer skipped = new TypefaceEmojiRasterizer();
        // A rasterizer whose cache field is 4 is skipped, so no result is produced.
        skipped.cache = 4;
        CameraDelegate spans = new CameraDelegate(4, new emoji.SpanFactory(), null);
        spans.handleEmoji("ab", 0, 1, skipped);
        assertNull(spans.getResult());
        SpannableString text = new SpannableString("ab");
        // A Spannable input gets the span set on it in place, starting at the match start, 1.
        spans.handleEmoji(text, 1, 2, new TypefaceEmojiRasterizer());
        assertEquals(1, text.getSpanStart(text.getSpans(0, 2, TypefaceEmojiSpan.class)[0]));
        CameraDelegate copied = new CameraDelegate(4, new emoji.SpanFactory(), null);
        // A plain String is copied into an UnprecomputeTextOnModificationSpannable that carries
        // one span.
        copied.handleEmoji("ab", 0, 1, new TypefaceEmojiRasterizer());
        assertEquals(1, ((UnprecomputeTextOnModificationSpannable) copied.getResult()).getSpans(0, 2, TypefaceEmojiSpan.class).length);
    }

    @Test
    public void fontResultReachesTheCallback() {
        List<Object> heard = new ArrayList<>();
        FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {
            public void onTypefaceRetrieved(Typeface typeface) {
                heard.add(typeface);
            }

            public void onTypefaceRequestFailed(int reason) {
                heard.add(reason);
            }
        };
        CameraDelegate delivery = new CameraDelegate(callback, handler, 0, false);
        // Status 0 delivers the typeface and status 3 reports failure reason 3. Both arrive
        // through the handler, in call order, after idle().
        delivery.deliverFontResult(new fonts.FontResult(0, Typeface.DEFAULT));
        delivery.deliverFontResult(new fonts.FontResult(3, null));
        idle();
        assertEquals(List.of(Typeface.DEFAULT, 3), heard);
    }

    @Test
    public void longPreferencesAreStoredAndReplaced() {
        CameraDelegate preferences = new CameraDelegate(new WorkDatabase_Impl(RuntimeEnvironment.getApplication()));
        // Two inserts for "a" leave only the latest value, 2, because each write replaces the row
        // by key. A null value reads back as null, as does a key never written.
        preferences.insertPreference(new PreferenceEntity("a", 1L));
        preferences.insertPreference(new PreferenceEntity("a", 2L));
        preferences.insertPreference(new PreferenceEntity("b", null));
        assertEquals(Long.valueOf(2), preferences.getLongPreference("a"));
        assertNull(preferences.getLongPreference("b"));
        assertNull(preferences.getLongPreference("c"));
    }

    @Test
    public void sessionStreamsReachTheTransport() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CameraDelegate streams = new CameraDelegate(new session.Session(new net.Transport(new ByteArrayInputStream(new byte[] {1, 2}), out)));
        // The two available bytes are read into a four-byte buffer, so read returns 2. Written
        // bytes reach the transport's output stream unchanged.
        assertEquals(2, streams.input().read(new byte[4]));
        streams.output().write(new byte[] {3});
        assertArrayEquals(new byte[] {3}, out.toByteArray());
    }

    @Test
    public void telemetryGraphKeepsAGivenLogProviderOrMakesOne() {
        propagation.Propagators propagators = new propagation.Propagators();
        // With no log provider given, buildGraph makes one whose exporter has an empty exporter
        // list. Passing that provider back in must reuse the same object, and the propagators must
        // pass through as the same instance.
        logs.LogProvider given = new CameraDelegate(propagators, null, 0, false).buildGraph().logProvider;
        assertTrue(given.exporter.exporters.isEmpty());
        telemetry.TelemetrySdk sdk = new CameraDelegate(propagators, given, 0, false).buildGraph();
        assertSame(given, sdk.logProvider);
        assertSame(propagators, sdk.propagators);
    }
}
