// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
// (sectionedrecyclerviewadapter 2.x, not served): the layouts of a section's rows.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {

    /** No layout for this kind of row. */
    static final int NO_RESOURCE = -1;

    final int headerResourceId;
    final int itemResourceId;
    final int emptyResourceId;

    private SectionParameters(Builder builder) {
        headerResourceId = builder.headerResourceId;
        itemResourceId = builder.itemResourceId;
        emptyResourceId = builder.emptyResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only the header, item and empty layouts can be set here, while the library's builder also
     * takes footer, loading and failed layouts.
     */
    public static final class Builder {

        private int headerResourceId = NO_RESOURCE;
        private int itemResourceId = NO_RESOURCE;
        private int emptyResourceId = NO_RESOURCE;

        private Builder() {
        }

        public Builder headerResourceId(int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public Builder itemResourceId(int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public Builder emptyResourceId(int emptyResourceId) {
            this.emptyResourceId = emptyResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
