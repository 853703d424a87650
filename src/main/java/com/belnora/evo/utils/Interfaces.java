/*
 * Nests six callback interfaces, each of one or two methods, through which a caller is told of an
 * outcome: ok, ok or cancel, a removed map item, a position or name, or a position with a type.
 */
package com.belnora.evo.utils;

import java.util.Map;

public class Interfaces {

    public interface Finish {
        void ok();
    }

    public interface DialogOkCancel {
        void ok();

        void cancel();
    }

    public interface ScheduleRemove {
        void remove(Map<String, String> item);
    }

    public interface newScheduleCall {
        void item(int pos);

        void selected(String name);
    }

    public interface Ok {
        void ok(int selectedPos, int type);
    }

    public interface callback {
        void addNew(int position);

        void item(int position);
    }
}
