/*
 * Holds three shared comparators for sorting ShowEntity objects, each a stateless anonymous class
 * that can be passed to any sort call. The first orders by channel dial, then channel order, then
 * begin and end time. The second uses only the two time keys. The third orders by created playback
 * value, largest first. Each places null fields at a fixed end instead of failing on them.
 */
package com.pelvavex.mobileapp.modules.legacydata.utils;

import com.pelvavex.mobileapp.modules.legacydata.entity.ShowEntity;

import java.util.Comparator;

public class DataUtils {

    /**
     * The field has the raw Comparator type, so a list of anything other than ShowEntity compiles
     * but throws ClassCastException once two elements are compared.
     */
    public static Comparator sStartShowComparator = new Comparator<ShowEntity>() {
        @Override
        public int compare(ShowEntity lhs, ShowEntity rhs) {
            // Shows with no channel sort after those with one; two such shows compare equal, so the
            // time keys are never consulted for them.
            if(lhs.getChannel() == null && rhs.getChannel() == null) {
                return 0;
            }
            if(lhs.getChannel() == null) {
                return 1;
            }
            if(rhs.getChannel() == null) {
                return -1;
            }

            // Dial is the main key and channel order breaks ties between them; Integer.compare
            // cannot overflow the way subtracting ints could. Example: dials 5 and 5 with orders 2
            // and 1 give 1, so rhs sorts first.
            int result = Integer.compare(lhs.getChannel().getDial(), rhs.getChannel().getDial());
            if(result == 0) {
                result = Integer.compare(lhs.getChannel().getOrder(), rhs.getChannel().getOrder()  );
            }

            if(result != 0) {
                return result;
            }

            // Time is reached only when both dial and order tie, and a null begin time sorts after
            // any set one.
            if (lhs.getBeginTime() == null && rhs.getBeginTime() == null) {
                return 0;
            }
            if (lhs.getBeginTime() == null) {
                return 1;
            }
            if (rhs.getBeginTime() == null) {
                return -1;
            }
            // Equal begin times fall back to end time, again with nulls last, so of two shows
            // starting together the open-ended one comes second.
            if (lhs.getBeginTime().equals(rhs.getBeginTime())) {
                if (lhs.getEndTime() == null && rhs.getEndTime() == null) {
                    return 0;
                }
                if (lhs.getEndTime() == null) {
                    return 1;
                }
                if (rhs.getEndTime() == null) {
                    return -1;
                }
                return lhs.getEndTime().compareTo(rhs.getEndTime());
            } else {
                return lhs.getBeginTime().compareTo(rhs.getBeginTime());
            }
        }
    };

    /**
     * Same begin-then-end ordering as the tail of sStartShowComparator, but with no channel key,
     * so shows from different channels interleave by time.
     */
    public static Comparator sShowComparator = new Comparator<ShowEntity>() {
        @Override
        public int compare(ShowEntity lhs, ShowEntity rhs) {
            if (lhs.getBeginTime() == null && rhs.getBeginTime() == null) {
                return 0;
            }
            if (lhs.getBeginTime() == null) {
                return 1;
            }
            if (rhs.getBeginTime() == null) {
                return -1;
            }
            if (lhs.getBeginTime().equals(rhs.getBeginTime())) {
                if (lhs.getEndTime() == null && rhs.getEndTime() == null) {
                    return 0;
                }
                if (lhs.getEndTime() == null) {
                    return 1;
                }
                if (rhs.getEndTime() == null) {
                    return -1;
                }
                return lhs.getEndTime().compareTo(rhs.getEndTime());
            } else {
                return lhs.getBeginTime().compareTo(rhs.getBeginTime());
            }
        }
    };

    /**
     * Sorts by created playback in descending order and places shows with none first.
     */
    public static Comparator createdPlaybackComparator = new Comparator<ShowEntity>() {
        @Override
        public int compare(ShowEntity lhs, ShowEntity rhs) {
            if (lhs.getCreatedPlayback() == null && rhs.getCreatedPlayback() == null) {
                return 0;
            }
            // Testing rhs before lhs is what puts nulls first: lhs set and rhs null returns 1,
            // which moves lhs after the null one.
            if (rhs.getCreatedPlayback() == null) {
                return 1;
            }
            if (lhs.getCreatedPlayback() == null) {
                return -1;
            }
            // The swapped arguments reverse natural order, so the larger value sorts first.
            return rhs.getCreatedPlayback().compareTo(lhs.getCreatedPlayback());
        }
    };
}
