package com.soltefen.mobile.dispatch;

import android.content.Context;

import com.soltefen.mobile.common.BatchAware;
import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.transport.Transport;

import java.util.Collection;
import java.util.List;

/**
 * A concrete {@link Dispatcher} that sends a batch of {@link Event}s.
 */
public class EventDispatcher<D extends Event> extends BaseDispatcher<D> implements BatchAware {

    public static final Logger logger = LogFactory.getLogger(EventDispatcher.class);

    /**
     * EventDispatcher Sending events over {@link Transport}
     * @param context application's context
     * @param transport event transport component
     * @param sink receives the sent events
     */
    public EventDispatcher(Context context, Transport transport, BatchSink<D> sink) {
        super(context, transport);
        this.sink = sink;
    }

    public final BatchSink<D> sink;

    /**
     * sendEvents sends each event of the batch over the transport, pausing after every
     * 10 events, and hands the whole batch to the sink when it is ready.
     *
     * @param events a batch of events to send
     * @return whether the batch was successfully sent
     */
    public DispatchResult sendEvents(Collection<D> events) {
        int eventSuccessCount = 0;
        int oldSize = 0;
        long oldDuration = 0;
        int newSize = 0;
        long newDuration = 0;
        logger.log('d', "DispatchEventsRequest : events total num: " + events.size());
        for (D event : events) {
            long startSend = System.currentTimeMillis();
            // A fresh totals object is passed to each send, so the totals read after a send cover
            // that send only.
            DispatchTotals dispatchTotals = new DispatchTotals();
            boolean success = sendOne(event, dispatchTotals);
            // The first failure stops the batch. The result counts only the events sent before it,
            // and the sink is not flushed.
            if (!success) {
                logger.log('w', "Failed sending event %s to server", event);
                return new DispatchResult(false, eventSuccessCount);
            }else if (event.getType() ==1){
                oldDuration = oldDuration + (System.currentTimeMillis() - startSend);
                newDuration = newDuration + dispatchTotals.getDuration();
                oldSize = (int) (oldSize + event.getSize());
                newSize = (int) (newSize + dispatchTotals.getSize());
            }
            ++eventSuccessCount;

            // Pauses 500 ms after every tenth successful send. For example, 25 events cause two
            // pauses, about 1 s in total.
            if (eventSuccessCount % 10 == 0) {
                sleep(500);
            }
        }
        // The sink receives the whole batch only when every event was sent and it reports ready;
        // otherwise nothing is flushed.
        if (sink.isReady()) {
            sink.flush(events);
        }

        logger.log('d', "sending event new duration %s , old duration %s,  new size %s , old size %s", newDuration,oldDuration,newSize,oldSize);
        return new DispatchResult(true, eventSuccessCount, newSize, (int)newDuration);
    }

    @Override
    public DispatchResult buildPayload(List<D> events) {
        return sendEvents(events);
    }

    @Override
    public Object apply(Object o) {
        return asCollection((List) o);
    }

    public Collection<D> asCollection(List<D> events) {
        return events;
    }

    /**
     * A false return is logged here and passed back, not retried.
     */
    public final boolean sendOne(D event, DispatchTotals dispatchTotals) {
        boolean sent = event.send(transport,dispatchTotals);
        if (!sent) {
            logger.log('e', "Failed sending Message event object to soltefen server");
        }
        return sent;
    }

    /**
     * Receives collection of sent events.
     *
     */
    public interface BatchSink<D extends Event> {

        void flush(Iterable<D> events);

        boolean isReady();
    }
}
