/*
 * An Epoxy model holding the display state of one word-selector row: selection, difficulty level,
 * enablement, lock, the mark flags, name and description text, and a Boolean callback. It pushes
 * that state onto a WordSelectorItemView that is built in code rather than inflated. Chained
 * setters store values and call onMutation first so the base class can police changes to a model
 * that was already added; the name and description setters also set bits that addTo checks.
 * Binding either applies every attribute or, given a previous model of this class, only the ones
 * that differ. equals and hashCode cover the same attributes but treat listeners by presence only.
 */
package com.galteren.android.player.module.wls.wordselector;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! * */
    public class WordSelectorItemViewModel_ extends EpoxyModel<WordSelectorItemView> implements GeneratedModel<WordSelectorItemView>, WordSelectorItemViewModelBuilder {
            
            private OnModelBoundListener<WordSelectorItemViewModel_, WordSelectorItemView> onModelBoundListener_epoxyGeneratedModel;
            private OnModelUnboundListener<WordSelectorItemViewModel_, WordSelectorItemView> onModelUnboundListener_epoxyGeneratedModel;
            private OnModelVisibilityStateChangedListener<WordSelectorItemViewModel_, WordSelectorItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
            private OnModelVisibilityChangedListener<WordSelectorItemViewModel_, WordSelectorItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
            /**
             * Tracks which required attributes were given a value; only bit 7 (name) and bit 8
             * (description) are set or read here, and reset clears them all. The 10 is an initial
             * capacity in bits, not a limit.
             */
            private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);
            
    /**
     * These defaults apply when no setter is called, and reset restores exactly these values, so
     * any change to a default must be made in both places.
     */
    private boolean asSelected = false;
    private boolean showDifficultyLevel = false;
    private int difficultyLevel = 0;
    private boolean isEnabled = false;
    private boolean lock = false;
    private boolean showMark = false;
    private boolean markAsCorrect = false;
    /**
     * Holds either a CharSequence or a string/plural resource plus format arguments, resolved
     * against a Context only at bind or getter time; bind and equals compare the stored data, not
     * the resolved text.
     */
    private StringAttributeData name = new StringAttributeData();
    private StringAttributeData description = new StringAttributeData();
    /**
     * Only whether this is null takes part in equals, hashCode and the partial bind, so two
     * different non-null callbacks count as the same state.
     */
    private Function1<? super Boolean, Unit> listener = null;

      /**
       * Base registration and debug validation run first, then the required-attribute check:
       * adding a model that never called any name or description overload throws
       * IllegalStateException.
       */
      @Override
      public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
                  // Any of the four name overloads sets bit 7.
                  if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
                       throw new IllegalStateException("A value is required for setName");
                    }
            // Any of the four description overloads sets bit 8.
            if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
                       throw new IllegalStateException("A value is required for setDescription");
                    }
}

      
    /**
     * The view takes the parent's context and fills the parent's width with wrap-content height;
     * no layout resource exists, which is why layout and getDefaultLayout throw.
     */
    @Override
    public WordSelectorItemView buildView(ViewGroup parent) {
        WordSelectorItemView v = new WordSelectorItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Runs before binding and throws if the base class detects that attributes changed after the
     * model was added.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final WordSelectorItemView view, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
            }

    /**
     * Applies all ten attributes unconditionally; text is resolved with the view's own context, so
     * resource ids pick up that view's configuration.
     */
    public void bind(WordSelectorItemView view) {
        super.bind(view);      view.setDifficultyLevel(difficultyLevel);
view.showMark(showMark);
view.setName(name.toString(view.getContext()));
view.setShowDifficultyLevel(showDifficultyLevel);
view.setIsEnabled(isEnabled);
view.setAsSelected(asSelected);
view.lock(lock);
view.setListener(listener);
view.markAsCorrect(markAsCorrect);
view.setDescription(description.toString(view.getContext()));
              }
/**
 * Partial bind used when the previous model for this position is known; anything other than this
 * class falls back to the full bind above.
 */
public void bind(WordSelectorItemView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof WordSelectorItemViewModel_)) {
          bind(view);
          return;
        }
        WordSelectorItemViewModel_ that = (WordSelectorItemViewModel_)previousModel;
        // Only attributes whose values differ are pushed. Example: previous model lock=false,
        // asSelected=true; new model lock=true, everything else equal; only view.lock(true) runs.
        super.bind(view);
        if (difficultyLevel != that.difficultyLevel) {
            view.setDifficultyLevel(difficultyLevel);
        }
if (showMark != that.showMark) {
            view.showMark(showMark);
        }
// Text is re-resolved and set only when the stored StringAttributeData differs.
if (name != null ? !name.equals(that.name) : that.name != null) {
            view.setName(name.toString(view.getContext()));
        }
if (showDifficultyLevel != that.showDifficultyLevel) {
            view.setShowDifficultyLevel(showDifficultyLevel);
        }
if (isEnabled != that.isEnabled) {
            view.setIsEnabled(isEnabled);
        }
if (asSelected != that.asSelected) {
            view.setAsSelected(asSelected);
        }
if (lock != that.lock) {
            view.lock(lock);
        }
// The listener is reassigned only when it goes from null to non-null or back, matching equals,
// which also looks only at presence.
if ((listener == null) != (that.listener == null)) {
            view.setListener(listener);
        }
if (markAsCorrect != that.markAsCorrect) {
            view.markAsCorrect(markAsCorrect);
        }
if (description != null ? !description.equals(that.description) : that.description != null) {
            view.setDescription(description.toString(view.getContext()));
        }
      }

      /**
       * The bound listener fires after the view is populated, then validation confirms that
       * neither bind nor that listener changed the model.
       */
      @Override
      public void handlePostBind(final WordSelectorItemView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
                  onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
                }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
}

/**
 * Registering a listener counts as a mutation and changes equals and hashCode, because listener
 * presence is part of both.
 */
@Override
    public WordSelectorItemViewModel_ onBind(OnModelBoundListener<WordSelectorItemViewModel_, WordSelectorItemView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The unbound listener is notified, then the view's callback is cleared so a recycled view
     * does not keep calling into this model's listener.
     */
    @Override
    public void unbind(WordSelectorItemView view) {
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
          onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        view.setListener(null);
    }

    @Override
    public WordSelectorItemViewModel_ onUnbind(OnModelUnboundListener<WordSelectorItemViewModel_, WordSelectorItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The registered listener sees the state change before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, WordSelectorItemView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
              onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }
    /**
     * Only presence of this listener matters to equals, so replacing one non-null listener with
     * another does not change model equality.
     */
    @Override
    public WordSelectorItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WordSelectorItemViewModel_, WordSelectorItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards visibility percentages and pixel sizes to the registered listener, then to the base
     * class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, WordSelectorItemView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
    }
    @Override
    public WordSelectorItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<WordSelectorItemViewModel_, WordSelectorItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

          /**
           * Each attribute setter follows one pattern: call onMutation, store the value, return
           * this for chaining. Nothing reaches the view until bind.
           */
          public WordSelectorItemViewModel_ asSelected(boolean asSelected) {
              onMutation();
              this.asSelected = asSelected;
              return this;
          }

          public boolean asSelected() {
            return asSelected;
          }
          public WordSelectorItemViewModel_ showDifficultyLevel(boolean showDifficultyLevel) {
              onMutation();
              this.showDifficultyLevel = showDifficultyLevel;
              return this;
          }

          public boolean showDifficultyLevel() {
            return showDifficultyLevel;
          }
          /**
           * No range check is made here; the raw int is passed to the view and added directly into
           * hashCode.
           */
          public WordSelectorItemViewModel_ difficultyLevel(int difficultyLevel) {
              onMutation();
              this.difficultyLevel = difficultyLevel;
              return this;
          }

          public int difficultyLevel() {
            return difficultyLevel;
          }
          public WordSelectorItemViewModel_ isEnabled(boolean isEnabled) {
              onMutation();
              this.isEnabled = isEnabled;
              return this;
          }

          public boolean isEnabled() {
            return isEnabled;
          }
          public WordSelectorItemViewModel_ lock(boolean lock) {
              onMutation();
              this.lock = lock;
              return this;
          }

          public boolean lock() {
            return lock;
          }
          public WordSelectorItemViewModel_ showMark(boolean showMark) {
              onMutation();
              this.showMark = showMark;
              return this;
          }

          public boolean showMark() {
            return showMark;
          }
          public WordSelectorItemViewModel_ markAsCorrect(boolean markAsCorrect) {
              onMutation();
              this.markAsCorrect = markAsCorrect;
              return this;
          }

          public boolean markAsCorrect() {
            return markAsCorrect;
          }
          /**
           * Resolves the stored name with the supplied context; a resource id is looked up there,
           * not at set time.
           */
          public CharSequence getName(Context context) {
              return name.toString(context);
          }

          /**
           * Bit 7 is set before the null check, and a null CharSequence is rejected with
           * IllegalArgumentException.
           */
          public WordSelectorItemViewModel_ name(CharSequence name) {
              onMutation();
              this.assignedAttributes_epoxyGeneratedModel.set(7);
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
                  this.name.setValue(name);
              return this;
          }

/**
 * Stores only the resource id; the string is looked up with the view's context during bind.
 */
public WordSelectorItemViewModel_ name(int stringRes) {
  onMutation();
  assignedAttributes_epoxyGeneratedModel.set(7);
                this.name.setValue(stringRes);
                return this;
            }

/**
 * The resource is formatted with formatArgs when resolved, not when stored.
 */
public WordSelectorItemViewModel_ name(int stringRes, Object ...formatArgs) {
  onMutation();
  assignedAttributes_epoxyGeneratedModel.set(7);
                this.name.setValue(stringRes, formatArgs);
                return this;
            }

/**
 * quantity selects the plural form of pluralRes, and formatArgs fill its placeholders when
 * resolved.
 */
public WordSelectorItemViewModel_ nameQuantityRes(int pluralRes, int quantity, Object ...formatArgs) {
  onMutation();
  assignedAttributes_epoxyGeneratedModel.set(7);
                this.name.setValue(pluralRes, quantity, formatArgs);
                return this;
            }

          public CharSequence getDescription(Context context) {
              return description.toString(context);
          }

          /**
           * Same contract as name: bit 8 is set first, and null is rejected with
           * IllegalArgumentException.
           */
          public WordSelectorItemViewModel_ description(CharSequence description) {
              onMutation();
              this.assignedAttributes_epoxyGeneratedModel.set(8);
        if (description == null) {
            throw new IllegalArgumentException("description cannot be null");
        }
                  this.description.setValue(description);
              return this;
          }

/**
 * Stores only the resource id; the string is looked up at bind time.
 */
public WordSelectorItemViewModel_ description(int stringRes) {
  onMutation();
  assignedAttributes_epoxyGeneratedModel.set(8);
                this.description.setValue(stringRes);
                return this;
            }

public WordSelectorItemViewModel_ description(int stringRes, Object ...formatArgs) {
  onMutation();
  assignedAttributes_epoxyGeneratedModel.set(8);
                this.description.setValue(stringRes, formatArgs);
                return this;
            }

/**
 * quantity selects the plural form and formatArgs fill its placeholders when resolved.
 */
public WordSelectorItemViewModel_ descriptionQuantityRes(int pluralRes, int quantity, Object ...formatArgs) {
  onMutation();
  assignedAttributes_epoxyGeneratedModel.set(8);
                this.description.setValue(pluralRes, quantity, formatArgs);
                return this;
            }

          /**
           * null is accepted; binding then passes null to view.setListener, clearing any callback
           * on that view.
           */
          public WordSelectorItemViewModel_ listener(Function1<? super Boolean, Unit> listener) {
              onMutation();
              this.listener = listener;
              return this;
          }

          public Function1<? super Boolean, Unit> listener() {
            return listener;
          }

      /**
       * The id overloads delegate to the base class and only narrow the return type so chains keep
       * this model's setters available.
       */
      @Override
      public WordSelectorItemViewModel_ id(long id) {
        super.id(id);
        return this;
      }

      @Override
      public WordSelectorItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
      }

      @Override
      public WordSelectorItemViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
      }

      @Override
      public WordSelectorItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
      }

      @Override
      public WordSelectorItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
      }

      @Override
      public WordSelectorItemViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
      }

          /**
           * Always throws because the view comes from buildView, not from a layout resource.
           */
          @Override
          public WordSelectorItemViewModel_ layout(int layoutRes) {
            throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
          }

              /**
               * The callback is stored by the base class and takes the place of getSpanSize below
               * when set.
               */
              @Override
              public WordSelectorItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
                super.spanSizeOverride(spanSizeCallback);
                return this;
              }

                /**
                 * show, show(boolean) and hide delegate visibility to the base class and return
                 * this for chaining.
                 */
                @Override
                public WordSelectorItemViewModel_ show() {
                    super.show();
                    return this;
                }

                @Override
                public WordSelectorItemViewModel_ show(boolean show) {
                    super.show(show);
                    return this;
                }

                @Override
                public WordSelectorItemViewModel_ hide() {
                    super.hide();
                    return this;
                }

    /**
     * Always throws for the same reason as layout: no layout resource backs this model.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns every field to its declared default, using fresh StringAttributeData objects rather
     * than clearing the old ones. Clearing the bit set means addTo will again demand name and
     * description.
     */
    @Override
    public WordSelectorItemViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
                this.assignedAttributes_epoxyGeneratedModel.clear();
        asSelected = false;
showDifficultyLevel = false;
difficultyLevel = 0;
isEnabled = false;
lock = false;
showMark = false;
markAsCorrect = false;
        this.name = new StringAttributeData();
        this.description = new StringAttributeData();
        listener = null;
        super.reset();
        return this;
    }


    /**
     * Used by Epoxy's diffing to decide whether a row must be rebound. Base equality comes first,
     * then every attribute, with the four lifecycle listeners and the callback compared only by
     * presence.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WordSelectorItemViewModel_)) return false;
        if (!super.equals(o)) return false;

        WordSelectorItemViewModel_ that = (WordSelectorItemViewModel_) o;

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (asSelected != that.asSelected) {
            return false;
        }
        if (showDifficultyLevel != that.showDifficultyLevel) {
            return false;
        }
        if (difficultyLevel != that.difficultyLevel) {
            return false;
        }
        if (isEnabled != that.isEnabled) {
            return false;
        }
        if (lock != that.lock) {
            return false;
        }
        if (showMark != that.showMark) {
            return false;
        }
        if (markAsCorrect != that.markAsCorrect) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so equal models hash equally. Booleans and listener presence add 0 or 1, and
     * difficultyLevel adds its raw value. Example: with result r after showDifficultyLevel,
     * difficultyLevel 4 gives 31*r+4.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (asSelected ? 1 : 0);
        result = 31 * result + (showDifficultyLevel ? 1 : 0);
        result = 31 * result + difficultyLevel;
        result = 31 * result + (isEnabled ? 1 : 0);
        result = 31 * result + (lock ? 1 : 0);
        result = 31 * result + (showMark ? 1 : 0);
        result = 31 * result + (markAsCorrect ? 1 : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the attribute values and leaves out all listeners, then appends the base description.
     */
    @Override
    public String toString() {
        return "WordSelectorItemViewModel_{" +
            "asSelected_Boolean=" + asSelected +
            ", showDifficultyLevel_Boolean=" + showDifficultyLevel +
            ", difficultyLevel_Int=" + difficultyLevel +
            ", isEnabled_Boolean=" + isEnabled +
            ", lock_Boolean=" + lock +
            ", showMark_Boolean=" + showMark +
            ", markAsCorrect_Boolean=" + markAsCorrect +
            ", name_StringAttributeData=" + name +
            ", description_StringAttributeData=" + description +
            "}" + super.toString();
    }

        /**
         * Always spans the full grid width. Example: with totalSpanCount 3 the row gets all 3
         * spans, whatever the position or item count.
         */
        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
          return totalSpanCount;
        }

        /**
         * Returns 0 instead of a layout id, since no layout resource exists for this view.
         */
        @Override
    protected int getViewType() {
      return 0;
    }
}
