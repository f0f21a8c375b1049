/*
 * Orders Channel objects by name, ignoring case and every digit.
 */
package app.iptv.ui;

import com.studio.multip2.model.Channel;

import java.util.Comparator;

public class ChannelNameComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // The raw Comparator takes Object, so anything that is not a Channel fails here with a
        // ClassCastException.
        Channel channel1 = (Channel) o1;
        Channel channel2 = (Channel) o2;

        // Digits are ignored when ordering channel names
        String channelName1 = channel1.getName().replaceAll("\\d", "");
        String channelName2 = channel2.getName().replaceAll("\\d", "");
        // Example: "Channel 10" and "channel 2" both reduce to "channel " once digits and case are
        // ignored, so they compare as equal.
        return channelName1.compareToIgnoreCase(channelName2);
    }

    public ChannelNameComparator(IptvFragment fragment) {}

}
