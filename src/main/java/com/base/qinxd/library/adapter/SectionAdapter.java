/*
 * Base RecyclerView adapter that lays out three lists (headers, contents and footers) as one run
 * of rows, and can swap them all for a single empty-state row. Subclasses supply the holders and
 * binding for each section. This class maps each adapter position to a section and a local index,
 * and encodes the section in the view type by adding 0, 1000 or 2000 to a subclass type in 0..999.
 * Section sizes are cached by updateCounts, which getItemCount and every notify method call, and
 * binding and view types read those cached sizes. Mutators change a list and then call
 * notifyDataSetChanged, while the notify methods turn section-local positions into adapter
 * positions for finer updates.
 */
package com.base.qinxd.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.base.qinxd.library.R;
import com.base.qinxd.library.holder.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类，条目分为头部、列表和尾部三段
 */

public abstract class SectionAdapter<H, C, F> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public static final int NO_POSITION = -1;
  public static final int STATE_ERROR = -2;
  public static final int STATE_LOADING = -3;

  /**
   * View-type bands: headers 0..999, contents 1000..1999, footers 2000..2999. checkViewType
   * confines the subclass type to 0..999 before the offset is added, so the bands never overlap.
   */
  private static final int HEADER_TYPE_OFFSET = 0;
  private static final int HEADER_TYPE_LIMIT = 1000;
  private static final int CONTENT_TYPE_OFFSET = 1000;
  private static final int FOOTER_TYPE_OFFSET = 2000;

  /**
   * The lists are public and the getters return them as they are; editing them directly sends no
   * notification and leaves the cached counts stale until the next getItemCount or updateCounts.
   */
  public Context context;
  public ArrayList<H> headerItems;
  public ArrayList<C> contentItems;
  public ArrayList<F> footerItems;

  /**
   * Cached section sizes, written only by updateCounts; onBindViewHolder and getItemViewType read
   * these instead of the lists.
   */
  private int headerCount;
  private int footerCount;
  private int contentCount;

  /**
   * While true, the adapter reports exactly one row of type 3000. The three lists are hidden but not
   * cleared, so they reappear after hideEmpty.
   */
  private boolean showingEmpty;
  /**
   * Text and icon that the empty-state holder shows until showEmpty replaces them.
   */
  private String emptyText = "内容为空";
  private int emptyIconRes = R.drawable.ic_gray_empty;
  protected OnItemClickListener itemClickListener;

  /**
   * The context is kept for subclasses and for building the empty-state holder.
   */
  public SectionAdapter(Context context) {
    headerItems = new ArrayList<>();
    contentItems = new ArrayList<>();
    footerItems = new ArrayList<>();
    this.context = context;
  }

  public OnItemClickListener getItemClickListener() {
    return itemClickListener;
  }

  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * 顺序添加头部，同 {@link SectionAdapter#appendHeaders}
   *
   * @see SectionAdapter#appendHeaders
   * @see SectionAdapter#prependHeader
   * @see SectionAdapter#addHeader
   * @deprecated 使用 {@link SectionAdapter#appendHeaders}
   */
  @Deprecated
  public void addHeaders(List<H> headers) {
    insertHeaders(headers, false);
  }

  /**
   * 顺序添加头部，先添加的显示在前面，后加入的显示在后面
   */
  public void appendHeaders(List<H> headers) {
    insertHeaders(headers, false);
  }

  /**
   * 添加头部
   */
  public void insertHeaders(List<H> headers, boolean top) {
    if (headers != null) {
      synchronized (headerItems) {
        headerItems.ensureCapacity(headerItems.size() + headers.size());
        if (top) {
          headerItems.addAll(0, headers);
        } else {
          headerItems.addAll(headers);
        }
        notifyDataSetChanged();
      }
    }
  }

  /**
   * 将头部条目添加到最前面
   *
   * @see SectionAdapter#prependHeader
   * @see SectionAdapter#appendHeaders
   * @see SectionAdapter#addHeader
   */
  public void prependHeaders(List<H> headers) {
    insertHeaders(headers, true);
  }

  /**
   * 添加一个头部条目
   */
  public void insertHeader(H header, boolean top) {
    if (header != null) {
      synchronized (headerItems) {
        if (top) {
          headerItems.add(0, header);
        } else {
          headerItems.add(header);
        }
        notifyDataSetChanged();
      }
    }
  }

  /**
   * 顺序添加头部，先添加的显示在前面，后加入的显示在后面
   *
   * @see SectionAdapter#prependHeader
   * @see SectionAdapter#appendHeaders
   * @see SectionAdapter#prependHeaders
   */
  public void addHeader(H header) {
    insertHeader(header, false);
  }

  /**
   * 反向添加头部，后添加的显示在前面，先加入的显示在后面
   *
   * @see SectionAdapter#addHeader
   * @see SectionAdapter#appendHeaders
   * @see SectionAdapter#prependHeaders
   */
  public void prependHeader(H header) {
    insertHeader(header, true);
  }

  /**
   * 添加所有头部条目到指定位置
   *
   * @see SectionAdapter#setHeaders
   */
  public void insertHeadersAt(List<H> headers, int index) {
    if (headers != null && index <= headerItems.size()) {
      synchronized (headerItems) {
        headerItems.ensureCapacity(headerItems.size() + headers.size());
        headerItems.addAll(index, headers);
        notifyDataSetChanged();
      }
    }
  }

  /**
   * 设置,并替换原有头部条目
   */
  public void setHeaders(List<H> headers) {
    if (headers != null) {
      headerItems.clear();
      synchronized (headerItems) {
        headerItems.ensureCapacity(headers.size());
        headerItems.addAll(headers);
        notifyDataSetChanged();
      }
    }
  }

  /**
   * 在末尾添加一些列表条目
   *
   * @see SectionAdapter#insertContentAt
   * @see SectionAdapter#addContent
   * @see SectionAdapter#addContentLegacy
   * @see SectionAdapter#prependContentsAlias
   * @see SectionAdapter#prependContentLegacy
   * @deprecated 不建议使用的添加元素方法
   */
  @Deprecated
  public void addContents(List<C> contents) {
    insertContentsAt(contents, contentItems.size());
  }

  /**
   * 添加所有列表条目到指定位置
   */
  public void insertContentsAt(List<C> contents, int index) {
    if (contents != null && index <= contentItems.size()) {
      synchronized (contentItems) {
        contentItems.ensureCapacity(contentItems.size() + contents.size());
        contentItems.addAll(index, contents);
        notifyDataSetChanged();
      }
    }
  }

  /**
   * 追加插入多个列表条目
   *
   * @see SectionAdapter#prependContents
   * @see SectionAdapter#addContent
   * @see SectionAdapter#prependContent
   */
  public void appendContents(List<C> contents) {
    insertContentsAt(contents, contentItems.size());
  }

  /**
   * 前置插入多个列表条目
   *
   * @see SectionAdapter#appendContents
   * @see SectionAdapter#addContent
   * @see SectionAdapter#prependContent
   */
  public void prependContents(List<C> contents) {
    insertContentsAt(contents, 0);
  }

  /**
   * 均同{@link SectionAdapter#prependContents}并已弃用
   *
   * @deprecated 不建议使用的添加元素方法别名
   */
  @Deprecated
  public void prependContentsAlias(List<C> contents) {
    prependContents(contents);
  }

  /**
   * 同{@link SectionAdapter#addContent}函数,已弃用
   *
   * @deprecated 不建议使用的添加元素方法别名
   */
  @Deprecated
  public void addContentLegacy(C content) {
    insertContent(content, false);
  }

  /**
   * 同{@link SectionAdapter#prependContent}函数,已弃用
   *
   * @deprecated 不建议使用的添加元素方法别名
   */
  @Deprecated
  public void prependContentLegacy(C content) {
    insertContent(content, true);
  }

  /**
   * 添加一个指定的列表条目
   */
  public void insertContent(C content, boolean top) {
    if (content != null) {
      synchronized (contentItems) {
        if (top) {
          contentItems.add(0, content);
        } else {
          contentItems.add(content);
        }
        notifyDataSetChanged();
      }
    }
  }

  /**
   * 添加一个指定的列表条目到指定位置，位置超出时添加到末尾
   */
  public void insertContentAt(C content, int index) {
    if (content != null) {
      synchronized (contentItems) {
        if (index < contentItems.size()) {
          contentItems.add(index, content);
        } else {
          contentItems.add(content);
        }
        notifyDataSetChanged();
      }
    }
  }

  /**
   * 添加列表条目,其顺序为顺序
   *
   * @see SectionAdapter#prependContent
   * @see SectionAdapter#insertContentAt
   */
  public void addContent(C content) {
    insertContent(content, false);
  }

  /**
   * 前置添加列表条目,其顺序为倒序
   *
   * @see SectionAdapter#addContent
   * @see SectionAdapter#insertContentAt
   */
  public void prependContent(C content) {
    insertContent(content, true);
  }

  /**
   * 设置,并替换原有列表条目
   *
   * @see SectionAdapter#clear
   * @see SectionAdapter#addContent
   * @see SectionAdapter#addContents
   */
  public void setContents(List<C> contents) {
    if (contents != null) {
      contentItems.clear();
      synchronized (contentItems) {
        contentItems.ensureCapacity(contents.size());
        contentItems.addAll(contents);
        notifyDataSetChanged();
      }
    }
  }

  /**
   * 在末尾添加尾部条目
   *
   * @see SectionAdapter#addFooterLegacy
   * @see SectionAdapter#appendFooters
   * @see SectionAdapter#prependFooters
   * @deprecated 不建议使用的添加元素方法
   */
  @Deprecated
  public void addFooters(List<F> footers) {
    insertFooters(footers, false);
  }

  /**
   * 同步添加尾部条目
   */
  public void insertFooters(List<F> footers, boolean top) {
    if (footers != null) {
      synchronized (footerItems) {
        footerItems.ensureCapacity(footerItems.size() + footers.size());
        if (top) {
          footerItems.addAll(0, footers);
        } else {
          footerItems.addAll(footers);
        }
        notifyDataSetChanged();
      }
    }
  }

  /**
   * 追加添加尾部条目，顺序追加其顺序为顺序
   *
   * @see SectionAdapter#prependFooters
   * @see SectionAdapter#addFooter
   * @see SectionAdapter#prependFooter
   */
  public void appendFooters(List<F> footers) {
    insertFooters(footers, false);
  }

  /**
   * 添加尾部条目在前面,即倒序添加
   *
   * @see SectionAdapter#appendFooters
   * @see SectionAdapter#addFooter
   * @see SectionAdapter#prependFooter
   */
  public void prependFooters(List<F> footers) {
    insertFooters(footers, true);
  }

  /**
   * 设置,替换原有尾部条目
   *
   * @see SectionAdapter#clear
   * @see SectionAdapter#addFooters
   * @see SectionAdapter#addFooter
   */
  public void setFooters(List<F> footers) {
    if (footers != null) {
      footerItems.clear();
      synchronized (footerItems) {
        footerItems.ensureCapacity(footers.size());
        footerItems.addAll(footers);
        notifyDataSetChanged();
      }
    }
  }

  /**
   * 添加尾部条目,即正序
   */
  @Deprecated
  public void addFooterLegacy(F footer) {
    insertFooter(footer, false);
  }

  /**
   * 添加尾部条目
   */
  public void insertFooter(F footer, boolean top) {
    if (footer != null) {
      synchronized (footerItems) {
        if (top) {
          footerItems.add(0, footer);
        } else {
          footerItems.add(footer);
        }
        notifyDataSetChanged();
      }
    }
  }

  /**
   * 添加尾部条目
   *
   * @see SectionAdapter#prependFooter
   * @see SectionAdapter#appendFooters
   * @see SectionAdapter#prependFooters
   */
  public void addFooter(F footer) {
    insertFooter(footer, false);
  }

  /**
   * 添加尾部条目(倒序)
   *
   * @see SectionAdapter#addFooter
   * @see SectionAdapter#appendFooters
   * @see SectionAdapter#prependFooters
   */
  public void prependFooter(F footer) {
    insertFooter(footer, true);
  }

  /**
   * 位置不小于头部数量时返回null
   */
  public H getHeader(int position) {
    return position < getHeaderCount() ? headerItems.get(position) : null;
  }

  /**
   * 如果头部条目存在,位置包含头部数量的偏移
   */
  public C getContent(int position) {
    int offset = getHeaderCount();
    return offset > 0 ? position >= getContentCount() + offset ? null :
        contentItems.get(position - offset) : contentItems.get(position);
  }

  /**
   * 返回指定位置的尾部条目
   */
  public F getFooter(int position) {
    return footerItems.get(position);
  }

  /**
   * 返回全部头部条目
   */
  public ArrayList<H> getHeaders() {
    return headerItems;
  }

  /**
   * 返回全部列表条目
   */
  public ArrayList<C> getContents() {
    return contentItems;
  }

  /**
   * 返回全部尾部条目
   */
  public ArrayList<F> getFooters() {
    return footerItems;
  }

  /**
   * 清空条目
   */
  public void clear() {
    headerItems.clear();
    contentItems.clear();
    footerItems.clear();
    notifyDataSetChanged();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    // In empty state the empty holder is built whatever viewType is passed. Its type lies outside
    // the bands, so a header holder is never reused for the empty row or the other way round.
    if (showingEmpty) {
      viewHolder = new EmptyViewHolder(context);
    } else if (viewType >= HEADER_TYPE_OFFSET && viewType < HEADER_TYPE_LIMIT) {
      viewHolder = onCreateHeaderViewHolder(parent, viewType + HEADER_TYPE_OFFSET);
    } else if (viewType >= CONTENT_TYPE_OFFSET && viewType < CONTENT_TYPE_OFFSET * 2) {
      viewHolder = onCreateContentViewHolder(parent, viewType - CONTENT_TYPE_OFFSET);
    } else if (viewType >= FOOTER_TYPE_OFFSET && viewType < FOOTER_TYPE_OFFSET + HEADER_TYPE_LIMIT) {
      viewHolder = onCreateFooterViewHolder(parent, viewType - FOOTER_TYPE_OFFSET);
    } else {
      throw new IllegalStateException();
    }
    return viewHolder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (showingEmpty) {
      if (viewHolder instanceof EmptyViewHolder) {
        ((EmptyViewHolder) viewHolder).showEmpty(emptyText, emptyIconRes);
      }
    } else if (headerCount > 0 && position < headerCount) { // Header Items present
      onBindHeaderViewHolder(viewHolder, position); // Binding Header Item row
    } else if (contentCount > 0 && position - headerCount < contentCount) { // Content Items present
      onBindContentViewHolder(viewHolder, position - headerCount); // Binding Content Item row
    } else {
      // Binding Footer Item row
      onBindFooterViewHolder(viewHolder, position - headerCount - contentCount);
    }
  }

  @Override
  public final int getItemCount() {
    // This is where list changes reach binding and view types, because the counts are refreshed
    // here; in empty state they are not refreshed and the count is 1.
    int count;
    if (showingEmpty) {
      count = 1;
    } else {
      updateCounts();
      count = headerCount + footerCount + contentCount;
    }
    return count;
  }

  /**
   * Goes through the protected count getters, so subclass overrides of those counts are what get
   * cached.
   */
  public void updateCounts() {
    headerCount = getHeaderCount();
    contentCount = getContentCount();
    footerCount = getFooterCount();
  }

  @Override
  public final int getItemViewType(int position) { // Gets the ViewType for each row
    if (showingEmpty) {
      return FOOTER_TYPE_OFFSET + HEADER_TYPE_LIMIT; // outside the three bands
    } else {
      int viewType;
      if (headerCount > 0 && position < headerCount) {
        viewType = checkViewType(getHeaderViewType(position));
        return viewType + HEADER_TYPE_OFFSET;
      } else {
        if (contentCount > 0 && position - headerCount < contentCount) { // Content present
          viewType = checkViewType(getContentViewType(position - headerCount));
          return viewType + CONTENT_TYPE_OFFSET; // + viewTypeLimit for Content
        }

        viewType = checkViewType(getFooterViewType(position - headerCount - contentCount));
        return viewType + FOOTER_TYPE_OFFSET; // + (viewTypeLimit * 2) for Footer
      }
    }
  }

  // 显示空状态视图
  public void showEmpty(String emptyText, int emptyIconRes) {
    showingEmpty = true;
    this.emptyText = emptyText;
    this.emptyIconRes = emptyIconRes;
    notifyDataSetChanged();
  }

  // 隐藏空状态视图
  public void hideEmpty() {
    showingEmpty = false;
    notifyDataSetChanged();
  }

  /**
   * Accepts 0..999; a value such as 1000 or -1 throws instead of spilling into another band.
   */
  private int checkViewType(int viewType) {
    if (viewType < HEADER_TYPE_OFFSET || viewType >= HEADER_TYPE_LIMIT) {
      throw new IllegalStateException("viewType must be between 0 and 1000");
    } else {
      return viewType;
    }
  }

  /**
   * Call after headerItems reflects the change, because the bound is checked against the freshly
   * refreshed count; header positions pass through unshifted.
   */
  public final void notifyHeaderChanged(int position) {
    if (!showingEmpty) {
      updateCounts();
      if (position >= 0 && position < headerCount) {
        notifyItemChanged(position);
      } else {
        throw new IndexOutOfBoundsException("The given position " + position + " is not within the" +
            " position bounds for header items [0 - " + (headerCount - 1) + "].");
      }
    }
  }

  public final void notifyHeaderRangeChanged(int positionStart, int itemCount) {
    if (!showingEmpty) {
      updateCounts();
      if (positionStart < 0 || itemCount < 0 || positionStart + itemCount > headerCount) {
        throw new IndexOutOfBoundsException("The given range [" + positionStart + " - " +
            (positionStart + itemCount - 1) + "] is not within the position bounds for " +
            "header items [0 - " + (headerCount - 1) + "].");
      } else {
        notifyItemRangeChanged(positionStart, itemCount);
      }
    }
  }

  /**
   * The count is refreshed first, so add to headerItems before calling; the position must then lie
   * below the new size.
   */
  public final void notifyHeaderInserted(int position) {
    if (!showingEmpty) {
      updateCounts();
      if (position >= 0 && position < headerCount) {
        notifyItemInserted(position);
      } else {
        throw new IndexOutOfBoundsException("The given position " + position + " is not within " +
            "the position bounds for header items [0 - " + (headerCount - 1) + "].");
      }
    }
  }

  public final void notifyHeaderRangeInserted(int positionStart, int itemCount) {
    if (!showingEmpty) {
      updateCounts();
      if (positionStart < 0 || itemCount < 0 || positionStart + itemCount > headerCount) {
        throw new IndexOutOfBoundsException("The given range [" + positionStart + " - " +
            (positionStart + itemCount - 1) + "] is not within the position bounds for " +
            "header items [0 - " + (headerCount - 1) + "].");
      } else {
        notifyItemRangeInserted(positionStart, itemCount);
      }
    }
  }

  public void notifyHeaderMoved(int fromPosition, int toPosition) {
    if (!showingEmpty) {
      updateCounts();
      if (fromPosition < 0 || toPosition < 0 || fromPosition >= headerCount ||
          toPosition >= headerCount) {
        throw new IndexOutOfBoundsException("The given fromPosition " + fromPosition + " or " +
            "toPosition " + toPosition + " is not within the position bounds for header items " +
            "[0 - " + (headerCount - 1) + "].");
      } else {
        notifyItemMoved(fromPosition, toPosition);
      }
    }
  }

  /**
   * Accepts any position up to and including headerCount. After removing the last of 3 headers
   * from the list, the count is 2 and position 2 still passes.
   */
  public void notifyHeaderRemoved(int position) {
    if (!showingEmpty) {
      updateCounts();
      if (position >= 0 && position <= headerCount) {
        notifyItemRemoved(position);
      } else {
        throw new IndexOutOfBoundsException("The given position " + position + " is not within " +
            "the position bounds for header items [0 - " + headerCount + "].");
      }
    }
  }

  /**
   * Only the start is checked against the refreshed count; itemCount is checked only for being
   * non-negative.
   */
  public void notifyHeaderRangeRemoved(int positionStart, int itemCount) {
    if (!showingEmpty) {
      updateCounts();
      if (positionStart < 0 || itemCount < 0 || positionStart > headerCount) {
        throw new IndexOutOfBoundsException("The given range [" + positionStart + " - " +
            (positionStart + itemCount - 1) + "] is not within the position bounds for " +
            "header items [0 - " + headerCount + "].");
      } else {
        notifyItemRangeRemoved(positionStart, itemCount);
      }
    }
  }

  /**
   * Content positions are shifted by the header count: with 2 headers, content 0 is adapter
   * position 2.
   */
  public final void notifyContentChanged(int position) {
    if (!showingEmpty) {
      updateCounts();
      if (position >= 0 && position < contentCount) {
        notifyItemChanged(headerCount + position);
      } else {
        throw new IndexOutOfBoundsException("The given position " + position + " is not within " +
            "the position bounds for content items [0 - " + (contentCount - 1) + "].");
      }
    }
  }

  public final void notifyContentRangeChanged(int positionStart, int itemCount) {
    if (!showingEmpty) {
      updateCounts();
      if (positionStart < 0 || itemCount < 0 || positionStart + itemCount > contentCount) {
        throw new IndexOutOfBoundsException("The given range [" + positionStart + " - " +
            (positionStart + itemCount - 1) + "] is not within the position bounds for " +
            "content items [0 - " + (contentCount - 1) + "].");
      } else {
        notifyItemRangeChanged(headerCount + positionStart, itemCount);
      }
    }
  }

  public final void notifyContentInserted(int position) {
    if (!showingEmpty) {
      updateCounts();
      if (position >= 0 && position < contentCount) {
        notifyItemInserted(headerCount + position);
      } else {
        throw new IndexOutOfBoundsException("The given position " + position + " is not within " +
            "the position bounds for content items [0 - " + (contentCount - 1) + "].");
      }
    }
  }

  public final void notifyContentRangeInserted(int positionStart, int itemCount) {
    if (!showingEmpty) {
      updateCounts();
      if (positionStart < 0 || itemCount < 0 || positionStart + itemCount > contentCount) {
        throw new IndexOutOfBoundsException("The given range [" + positionStart + " - " +
            (positionStart + itemCount - 1) + "] is not within the position bounds for " +
            "content items [0 - " + (contentCount - 1) + "].");
      } else {
        notifyItemRangeInserted(headerCount + positionStart, itemCount);
      }
    }
  }

  /**
   * Both ends are checked against the content count and then shifted by the same header offset.
   */
  public final void notifyContentMoved(int fromPosition, int toPosition) {
    if (!showingEmpty) {
      updateCounts();
      if (fromPosition < 0 || toPosition < 0 || fromPosition >= contentCount ||
          toPosition >= contentCount) {
        throw new IndexOutOfBoundsException("The given fromPosition " + fromPosition + " or " +
            "toPosition " + toPosition + " is not within the position bounds for content items " +
            "[0 - " + (contentCount - 1) + "].");
      } else {
        notifyItemMoved(headerCount + fromPosition, headerCount + toPosition);
      }
    }
  }

  /**
   * Like notifyHeaderRemoved, this accepts a position equal to the refreshed content count.
   */
  public final void notifyContentRemoved(int position) {
    if (!showingEmpty) {
      updateCounts();
      if (position >= 0 && position <= contentCount) {
        notifyItemRemoved(headerCount + position);
      } else {
        throw new IndexOutOfBoundsException("The given position " + position + " is not within " +
            "the position bounds for content items [0 - " + contentCount + "].");
      }
    }
  }

  public final void notifyContentRangeRemoved(int positionStart, int itemCount) {
    if (!showingEmpty) {
      updateCounts();
      if (positionStart < 0 || itemCount < 0 || positionStart > contentCount) {
        throw new IndexOutOfBoundsException("The given range [" + positionStart + " - " +
            (positionStart + itemCount - 1) + "] is not within the position bounds for " +
            "content items [0 - " + contentCount + "].");
      } else {
        notifyItemRangeRemoved(headerCount + positionStart, itemCount);
      }
    }
  }

  /**
   * Footer positions are shifted by the header and content counts: with 2 headers and 3 contents,
   * footer 1 is adapter position 6.
   */
  public final void notifyFooterChanged(int position) {
    if (!showingEmpty) {
      updateCounts();
      if (position >= 0 && position < footerCount) {
        notifyItemChanged(headerCount + position + contentCount);
      } else {
        throw new IndexOutOfBoundsException("The given position " + position + " is not within " +
            "the position bounds for footer items [0 - " + (footerCount - 1) + "].");
      }
    }
  }

  public final void notifyFooterRangeChanged(int positionStart, int itemCount) {
    if (!showingEmpty) {
      updateCounts();
      if (positionStart < 0 || itemCount < 0 || positionStart + itemCount > footerCount) {
        throw new IndexOutOfBoundsException("The given range [" + positionStart + " - " +
            (positionStart + itemCount - 1) + "] is not within the position bounds for " +
            "footer items [0 - " + (footerCount - 1) + "].");
      } else {
        notifyItemRangeChanged(headerCount + positionStart + contentCount, itemCount);
      }
    }
  }

  public final void notifyFooterInserted(int position) {
    if (!showingEmpty) {
      updateCounts();
      if (position >= 0 && position < footerCount) {
        notifyItemInserted(headerCount + position + contentCount);
      } else {
        throw new IndexOutOfBoundsException("The given position " + position + " is not within " +
            "the position bounds for footer items [0 - " + (footerCount - 1) + "].");
      }
    }
  }

  public final void notifyFooterRangeInserted(int positionStart, int itemCount) {
    if (!showingEmpty) {
      updateCounts();
      if (positionStart < 0 || itemCount < 0 || positionStart + itemCount > footerCount) {
        throw new IndexOutOfBoundsException("The given range [" + positionStart + " - " +
            (positionStart + itemCount - 1) + "] is not within the position bounds for " +
            "footer items [0 - " + (footerCount - 1) + "].");
      } else {
        notifyItemRangeInserted(headerCount + positionStart + contentCount, itemCount);
      }
    }
  }

  public final void notifyFooterMoved(int fromPosition, int toPosition) {
    if (!showingEmpty) {
      updateCounts();
      if (fromPosition < 0 || toPosition < 0 || fromPosition >= footerCount ||
          toPosition >= footerCount) {
        throw new IndexOutOfBoundsException("The given fromPosition " + fromPosition + " or " +
            "toPosition " + toPosition + " is not within the position bounds for footer items " +
            "[0 - " + (footerCount - 1) + "].");
      } else {
        notifyItemMoved(headerCount + fromPosition + contentCount,
            headerCount + toPosition + contentCount);
      }
    }
  }

  /**
   * Like the other remove methods, this accepts a position equal to the refreshed footer count.
   */
  public final void notifyFooterRemoved(int position) {
    if (!showingEmpty) {
      updateCounts();
      if (position >= 0 && position <= footerCount) {
        notifyItemRemoved(headerCount + position + contentCount);
      } else {
        throw new IndexOutOfBoundsException("The given position " + position + " is not within " +
            "the position bounds for footer items [0 - " + footerCount + "].");
      }
    }
  }

  public final void notifyFooterRangeRemoved(int positionStart, int itemCount) {
    if (!showingEmpty) {
      updateCounts();
      if (positionStart < 0 || itemCount < 0 || positionStart > footerCount) {
        throw new IndexOutOfBoundsException("The given range [" + positionStart + " - " +
            (positionStart + itemCount - 1) + "] is not within the position bounds for " +
            "footer items [0 - " + footerCount + "].");
      } else {
        notifyItemRangeRemoved(headerCount + positionStart + contentCount, itemCount);
      }
    }
  }

  /**
   * One view type per section by default; overrides must return 0..999 or checkViewType throws.
   */
  protected int getHeaderViewType(int position) {
    return 0;
  }

  protected int getContentViewType(int position) {
    return 0;
  }

  protected int getFooterViewType(int position) {
    return 0;
  }

  /**
   * updateCounts reads these three getters rather than the list sizes directly.
   */
  protected int getHeaderCount() {
    return headerItems.size();
  }

  protected int getFooterCount() {
    return footerItems.size();
  }

  protected int getContentCount() {
    return contentItems.size();
  }

  /**
   * The viewType passed in is the subclass type with the band offset already removed.
   */
  protected abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);

  /**
   * For every bind method, position is local to its section, with the earlier sections' counts
   * already subtracted.
   */
  protected abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position);

  protected abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType);

  protected abstract void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position);

  protected abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType);

  protected abstract void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position);

  /**
   * Listener type stored in itemClickListener; the base class keeps it for subclasses and does not
   * call it.
   */
  public interface OnItemClickListener {

    /**
     * listener for item click
     *
     * @param view     rootView of {@link View}
     * @param position position of item
     */
    void onItemClick(View view, int position, int id);
  }
}
