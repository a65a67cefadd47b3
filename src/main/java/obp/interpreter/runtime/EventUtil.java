/*
 * Static helpers that treat an EventImpl array as an immutable queue. The add and remove methods
 * build and return a new array, except that the destination-filtered removes return the input
 * unchanged when nothing matches. Lookups return EventImpl.NIL for an empty array or when no event
 * targets the given behavior.
 */
package obp.interpreter.runtime;

public class EventUtil {

    public static EventImpl get(EventImpl[] events, int index){
        // No bounds check: a bad index throws ArrayIndexOutOfBoundsException.
        return events[index];
    }


    public static EventImpl first(EventImpl[] events){
        if (events.length == 0){
            return EventImpl.NIL;
        }
        return events[0];
    }

    /**
     * Scans from the front and returns the earliest event for that destination.
     */
    public static EventImpl first(EventImpl[] events, short behaviorId){
        for (int i=0; i<events.length; i++){
            if (events[i].destinationId == behaviorId){
                return events[i];
            }
        }
        return EventImpl.NIL;
    }

    public static EventImpl last(EventImpl[] events){
        if (events.length == 0){
            return EventImpl.NIL;
        }
        return events[events.length-1];
    }

    /**
     * Scans from the back, so it returns the latest event for that destination.
     */
    public static EventImpl last(EventImpl[] events, short behaviorId){
        for (int i=events.length-1; i>=0; i--){
            if (events[i].destinationId == behaviorId){
                return events[i];
            }
        }
        return EventImpl.NIL;
    }

    /**
     * The index may range from 0 to length inclusive. For example, adding c at 1 to [a, b] gives
     * [a, c, b]; any other index throws.
     */
    public static EventImpl[] add(EventImpl[] events, int index, EventImpl event){

        final EventImpl[] newEvents = new EventImpl[events.length+1];
        for (int i=0; i<index; i++){
            newEvents[i] = events[i];
        }
        newEvents[index] = event;
        for (int i=index+1; i<newEvents.length; i++){
            newEvents[i] = events[i-1];//index excluded so index-1
        }
        return newEvents;
    }


    public static EventImpl[] addFirst(EventImpl[] events, EventImpl event){
        return add(events, 0, event);
    }
    public static EventImpl[] addLast(EventImpl[] events, EventImpl event){
        return add(events, events.length, event);
    }



    /**
     * An array of length 0 or 1 always yields an empty array, whatever the index. Longer arrays
     * need 0 <= index < length; for example, removing at 1 from [a, b, c] gives [a, c].
     */
    public static EventImpl[] remove(EventImpl[] events, int index){
        if (events.length <= 1){
            return new EventImpl[0];
        }
        final EventImpl[] newEvents = new EventImpl[events.length-1];
        for (int i=0; i<index; i++){
            newEvents[i] = events[i];
        }
        for (int i=index; i<newEvents.length; i++){
            newEvents[i] = events[i+1];//index excluded so index+1
        }
        return newEvents;
    }

    /**
     * An empty array gives back an empty array through the length check in remove.
     */
    public static EventImpl[] removeFirst(EventImpl[] events){
        return remove(events, 0);
    }
    /**
     * Removes only the first event for that destination; the same array instance is returned when
     * none matches.
     */
    public static EventImpl[] removeFirst(EventImpl[] events, short behaviorId){
        for (int i=0; i<events.length; i++){
            if (events[i].destinationId == behaviorId){
                return remove(events, i);
            }
        }
        return events;
    }


    public static EventImpl[] removeLast(EventImpl[] events){
        // On an empty array the index is -1, but remove's length check returns an empty array
        // before the index is used.
        return remove(events, events.length-1);
    }
    /**
     * Removes only the last event for that destination; the input array is returned as-is when
     * none matches.
     */
    public static EventImpl[] removeLast(EventImpl[] events, short behaviorId){
        for (int i=events.length-1; i>=0; i--){
            if (events[i].destinationId == behaviorId){
                return remove(events, i);
            }
        }
        return events;
    }



}
