/*
 * Presents a stored EcTopic as a Topic. It overrides Model's id accessors, so the id reads and
 * writes the record's topic ID. The name passes straight through.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcTopic;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Topic;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class TopicEntity extends Model implements Topic {
    /**
     * The package-private backing record, and every accessor dereferences it.
     */
    EcTopic ecTopic;

    public TopicEntity(EcTopic ecTopic) {
        this.ecTopic = ecTopic;
    }

    @Override
    public long getId() {
        return ecTopic.getTopicID();
    }

    @Override
    public void setId(long id) {
        ecTopic.setTopicID(id);
    }

    @Override
    public String getName() {
        return ecTopic.getName();
    }

    @Override
    public void setName(String name) {
        ecTopic.setName(name);
    }
}
