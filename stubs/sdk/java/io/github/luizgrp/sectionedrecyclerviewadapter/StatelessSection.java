// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
// (sectionedrecyclerviewadapter 2.x, not served): a Section that always shows its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public abstract class StatelessSection extends Section {

    public StatelessSection(SectionParameters sectionParameters) {
        // Parameters with an empty layout are accepted here, while the library's StatelessSection
        // constructor throws IllegalArgumentException when given a loading, failed or empty
        // layout.
        super(sectionParameters);
    }
}
