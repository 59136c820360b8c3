/*
 * Caches models by class and id in an LRU cache. On a miss, create loads the model through
 * ReflectionDB.retrieve, matching on the "id" column.
 */
package com.galteren.android.core.data.db;

import android.support.v4.util.LruCache;

import com.galteren.android.core.data.models.AbstractModel;

public class RetrieveByIdCache extends
    LruCache<RetrieveByIdCache.ClassAndId, AbstractModel> {

  /**
   * LruCache counts each entry as 1 by default, so this limit means 400 entries.
   */
  private static final int SIZE = 400;

  public RetrieveByIdCache(ReflectionDB db) {
    super(SIZE);
    this.db = db;
  }

  private ReflectionDB db;

  /**
   * When this returns null, LruCache stores nothing and get returns null.
   */
  @Override
  protected AbstractModel create(ClassAndId key) {
    return db.retrieve(key.cls, "id", key.id);
  }

  /**
   * Ids are compared through toString, so the Integer 5 and the String "5" count as the same key
   * for the same class.
   */
  static class ClassAndId {
    private Class<?> cls;
    private Object id;

    public ClassAndId(Class<?> cls, Object id) {
      this.cls = cls;
      this.id = id;
    }

    /**
     * Hashes the id's toString to stay consistent with equals.
     */
    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((cls == null) ? 0 : cls.hashCode());
      result = prime * result + ((id == null) ? 0 : id.toString().hashCode());
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      ClassAndId other = (ClassAndId) obj;
      if (cls == null) {
        if (other.cls != null)
          return false;
      } else if (!cls.equals(other.cls))
        return false;
      if (id == null) {
        if (other.id != null)
          return false;
      } else if (!id.toString().equals(other.id.toString()))
        return false;
      return true;
    }

    @Override
    public String toString() {
      return "ClassAndId [cls=" + cls.getCanonicalName() + ", id=" + id + "]";
    }

  }

}
