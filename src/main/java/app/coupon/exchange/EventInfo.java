package app.coupon.exchange;

import androidx.annotation.Nullable;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * Event data built from a Builder. The constructor copies every builder field except pinned, and
 * note stays null.
 */
public class EventInfo {

    /**
     * Event id
     */
    public long id;

    public String title;

    public TorlanixDate startDate;

    public String category;

    public String imageUrl;

    public boolean allDay;

    public TorlanixDate endDate;

    public long sortOrder;

    /**
     * Null when no quota is given; unboxing it without a check throws.
     */
    @Nullable
    public Integer quota;

    @Nullable
    public String link;

    @Nullable
    public String linkText;

    public boolean published;

    @Nullable
    public String note;

    /**
     * Private, so instances come only from a Builder inside this class. Fields are copied once,
     * and later builder changes do not reach the event.
     */
    private EventInfo(Builder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.startDate = builder.startDate;
        this.category = builder.category;
        this.imageUrl = builder.imageUrl;
        this.allDay = builder.allDay;
        this.endDate = builder.endDate;
        this.sortOrder = builder.sortOrder;
        this.quota = builder.quota;
        this.link = builder.link;
        this.linkText = builder.linkText;
        this.published = builder.published;
    }

    /**
     * Plain mutable holder with no defaults beyond Java's zero, false and null, and no validation
     * or build step.
     */
    public static final class Builder {
        public long id;
        public String title;
        public TorlanixDate startDate;
        public String category;
        public String imageUrl;
        public boolean allDay;
        public TorlanixDate endDate;
        public long sortOrder;
        @Nullable
        public Integer quota;
        @Nullable
        public String link;
        @Nullable
        public String linkText;
        public boolean pinned;
        public boolean published;
    }
}
