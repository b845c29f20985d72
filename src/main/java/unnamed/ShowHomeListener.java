/*
 * On ShowHome, sets enabled on every wheel in the list and enables any shadow it already has;
 * later repopulation through WheelPopulateRunnable then shows cards and shadow straight away.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

import java.util.Iterator;

final class ShowHomeListener implements EventListener {
    private final WheelList list;

    @Override
    public final void onEvent(Event event) {
        Iterator iterator = this.list.wheels.iterator();

        while(iterator.hasNext()) {
            WheelHolder holder = (WheelHolder)iterator.next();
            GuideWheel wheel = holder.getWheel();
            wheel.enabled = true;
            if (wheel.shadowEntity != null) {
                wheel.shadowEntity.sendNamedEvent("lull::EnableEvent");
            }
        }

    }

    ShowHomeListener(WheelList list) {
        this.list = list;
    }
}
