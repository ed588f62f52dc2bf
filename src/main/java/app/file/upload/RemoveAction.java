/*
 * A no-argument Kotlin function that, when invoked, calls the adapter's emptyItemListener and
 * returns Unit. AttachmentAdapter creates one for each view holder.
 */
package app.file.upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Forwards to the adapter's callback for an emptied list. */
public final class RemoveAction extends Lambda implements Function0 {
  public final AttachmentAdapter adapter;

  @Override
  public Object invoke() {
    adapter.emptyItemListener.invoke();
    return Unit.INSTANCE;
  }

  public RemoveAction(AttachmentAdapter adapter) {
    // Arity 0 matches Function0.
    super(0);
    this.adapter = adapter;
  }
}
