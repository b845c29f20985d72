/*
 * Replaces a wheel's cards with one per presenter: old cards are unbound, lose their listeners and
 * have their entities destroyed, then new WheelCards are created and added under wheelEntity. It
 * also recomputes the page count and rebuilds the shadow for rows of more than two cards, and if
 * the wheel is enabled it shows the shadow and every card.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class WheelPopulateRunnable implements Runnable {
    private final GuideWheel wheel;
    private final List items;


    @Override
    public final void run() {
        GuideWheel wheel = this.wheel;
        List<CardPresenter> items = this.items;

        //每页3张卡片，计算页数
        wheel.pageCount = Math.max((items.size() + 3 - 1) / 3, 1);
        //将每一个wheel的子卡片清空,wheel.cards为GuideWheel的飞轮卡片列表
        Iterator cardIterator = wheel.cards.iterator();

        WheelCard c;
        while(cardIterator.hasNext()) {
            c = (WheelCard)cardIterator.next();
            c.host.unbind();
            c.lullaby.getDispatcher().removeAllListeners(c.listeners);
            c.entity.sendNamedEvent("lull::DestroyEntityEvent");
        }

        // Cleared only after the loop, because the iterator walks this same list.
        wheel.cards.clear();
        //添加子卡片，每个WheelCard的实体插入到wheelEntity中，
        //WheelCard中主要是对单个card开启监听器
        for(int index = 0; index < items.size(); ++index) {
            // The loop position becomes the card's index, which its window checks compare with
            // focusedIndex.
            c = new WheelCard(wheel.lullaby, (CardPresenter) items.get(index), wheel, index);
            wheel.cards.add(c);
            wheel.wheelEntity.addChild(c.entity);
        }

        if (wheel.shadowEntity != null) {
            // The old shadow is destroyed and the field set to null, so a row that drops to two
            // cards or fewer ends up with no shadow.
            wheel.shadowEntity.sendNamedEvent("lull::DestroyEntityEvent");
            wheel.shadowEntity = null;
        }
        //卡片数量超过2时添加shadow元素
        if (wheel.cards.size() > 2) {
            // A new shadow child is looked up, but it is enabled only if the wheel is already
            // enabled; otherwise ShowHomeListener enables it later.
            wheel.shadowEntity = wheel.entity.findChild("guide-collections-shadow");
            if (wheel.enabled) {
                wheel.shadowEntity.sendNamedEvent("lull::EnableEvent");
            }
        }

        //循环wheel中的卡片
        if (wheel.enabled) {
            Iterator iterator = wheel.cards.iterator();

            while(iterator.hasNext()) {
                WheelCard card = (WheelCard)iterator.next();
                card.show();
            }
        }


    }

    public WheelPopulateRunnable(GuideWheel wheel, List items) {
        this.wheel = wheel;
        this.items = items;
    }
}
