/*
 * Serves the rows of a TypedCursor as items for JSARecyclerAdapter. Each access moves the shared
 * cursor to the requested position, then reads the id column or lets the cursor build the item.
 * The cursor may be null, which gives zero items. It can be replaced through swapCursor, which
 * re-resolves the id column and optionally closes the old cursor.
 */
package nz.co.zenleren.property.widget;

import android.database.Cursor;
import android.database.CursorWrapper;

public class JSACursorItemProvider<T> implements JSARecyclerAdapter.ItemProvider<T> {
    /** A base cursor wrapper that allows for extracting an object of the specific generic type. */
    public static abstract class TypedCursor<T> extends CursorWrapper {

        public TypedCursor(Cursor cursor) {
            super(cursor);
        }

        public abstract T getItem();
    }

    private TypedCursor<T> mCursor;
    private final String mUniqueIdColumnName;
    private int mUniqueIdColumn;

    public JSACursorItemProvider(TypedCursor<T> cursor) {
        this(cursor, null);
    }

    /**
     * A null column name falls back to "_id". getColumnIndexOrThrow throws
     * IllegalArgumentException when the cursor lacks that column, and a null cursor leaves the
     * index at -1.
     */
    public JSACursorItemProvider(TypedCursor<T> cursor, String uniqueIdColumnName) {
        mCursor = cursor;
        if (null == uniqueIdColumnName) {
            mUniqueIdColumnName = "_id";
        }
        else {
            mUniqueIdColumnName = uniqueIdColumnName;
        }

        mUniqueIdColumn = (null != mCursor) ? mCursor.getColumnIndexOrThrow(mUniqueIdColumnName) : -1;
    }

    @Override
    public int getItemCount() {
        if (null != mCursor) {
            return mCursor.getCount();
        }
        else {
            return 0;
        }
    }

    @Override
    public boolean isItemIdStable() {
        // Reported true even with no cursor, because ids are read from a column rather than
        // derived from positions.
        return true;
    }

    @Override
    public long getItemId(final int position) {
        if (mCursor == null) {
            return 0;
        }
        // A position the cursor cannot reach, such as one at or past getCount, yields id 0 instead
        // of throwing.
        if (mCursor.moveToPosition(position)) {
            return mCursor.getLong(mUniqueIdColumn);
        }
        else {
            return 0;
        }
    }

    @Override public T getItem(int position) {
        if (null == mCursor) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        return mCursor.getItem();
    }

    @Override
    public void close(){
        if (null != mCursor) {
            mCursor.close();
        }
    }

    public TypedCursor<T> swapCursor(TypedCursor<T> cursor) {
        return swapCursor(cursor, true);
    }

    /**
     * Swapping in the same cursor changes nothing and returns null. Otherwise the old cursor is
     * returned, already closed when shouldClose is true, so pass false to keep using it. A null
     * newCursor keeps the previous column index, which the null checks then leave unread.
     */
    public TypedCursor<T> swapCursor(TypedCursor<T> newCursor, boolean shouldClose) {
        final TypedCursor<T> oldCursor = mCursor;
        if (newCursor == oldCursor) {
            return null;
        }
        mCursor = newCursor;
        if (newCursor != null) {
            mUniqueIdColumn = newCursor.getColumnIndexOrThrow(mUniqueIdColumnName);
        }

        if (null != oldCursor && shouldClose) {
            oldCursor.close();
        }

        return oldCursor;
    }
}
