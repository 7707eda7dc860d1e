/*
 * Binds the loan section layout. A LoanModel supplied through setLoan or setVariable provides the
 * title for txtLoanTitle, while the XRecyclerView is only exposed by id for callers to fill.
 * setLoan raises dirty bit 0x1 and invalidateAll raises 0x2. When either bit is pending,
 * executeBindings copies loan.title into the text view. Changes to the model's own fields are not
 * observed, because onFieldChange returns false.
 */
package com.zaldavia.huajiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.zaldavia.huajiao.BR;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.mainhome.model.LoanModel;

public class ItemLoanFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view has an id but no expression, so it takes slot 2, after the root at 0
        // and the title view at 1.
        sViewsWithIds.put(R.id.xRecyclerView, 2);
    }
    // views
    private final LinearLayout mboundView0;
    public final TextView txtLoanTitle;
    public final XRecyclerView xRecyclerView;
    // variables
    private LoanModel mLoan;

    /**
     * Bit 0x1 marks the loan variable and bit 0x2 a full invalidate. The initial all-ones value is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;
    public ItemLoanFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLoanTitle = (TextView) bindings[1];
        this.txtLoanTitle.setTag(null);
        // The tag is not cleared here, unlike the expression views, since this view is only looked
        // up by id.
        this.xRecyclerView = (XRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.loan must match the id passed to notifyPropertyChanged in setLoan.
            case BR.loan :
                setLoan((LoanModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setLoan(LoanModel Loan) {
        this.mLoan = Loan;
        synchronized(this) {
            // OR keeps a pending full invalidate. For example, flags 0x2 become 0x3, and one bind
            // pass handles both.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.loan);
        // Only schedules the rebind, so the text view still shows the old title until
        // executeBindings runs.
        super.requestRebind();
    }
    public LoanModel getLoan() {
        return mLoan;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String loanTitle = null;
        // Read once, so the title comes from a single model reference even if setLoan runs during
        // this pass.
        LoanModel loan = mLoan;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null loan leaves loanTitle null, and the text view then receives null.
                if (loan != null) {
                    // read loan.title
                    loanTitle = loan.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtLoanTitle, loanTitle);
        }
    }
    public static ItemLoanFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLoanFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id, so a parent and attachToRoot can be
        // given.
        return DataBindingUtil.<ItemLoanFragmentBinding>inflate(inflater, R.layout.item_loan_fragment, root, attachToRoot, bindingComponent);
    }
    public static ItemLoanFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLoanFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_loan_fragment, null, false), bindingComponent);
    }
    public static ItemLoanFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLoanFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout. A null tag fails too, because the literal is the
        // receiver of equals.
        if (!"layout/item_loan_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoanFragmentBinding(bindingComponent, view);
    }
}
