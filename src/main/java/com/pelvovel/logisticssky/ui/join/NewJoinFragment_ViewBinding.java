/*
 * Connects NewJoinFragment's 13 category views to its onViewClicked handler. The constructor looks
 * each view up by id in the given root, keeps it in a field and attaches a debouncing listener
 * that forwards the clicked view. unbind reverses this. The fields exist so that unbind can detach
 * exactly the listeners the constructor attached. Construction comes first, and unbind may run
 * once; a second call throws.
 */
package com.pelvovel.logisticssky.ui.join;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovel.logisticssky.R;

public class NewJoinFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives clicks; setting it to null in unbind also marks the bindings as
     * cleared.
     */
    private NewJoinFragment target;

    private View tvZxwl;
    private View tvKywl;
    private View tvTlwl;
    private View tvLlwl;
    private View tvDjwl;
    private View tvWxpwl;
    private View tvDcdys;
    private View tvGjhd;
    private View tvGyl;
    private View tvWlyq;
    private View tvPs;
    private View tvCc;
    private View tvHy;

    public NewJoinFragment_ViewBinding(final NewJoinFragment target, View source) {
        this.target = target;

        // Reused as scratch for each listener setup in turn.
        View view;
        tvZxwl = Utils.findRequiredView(source, R.id.tv_zxwl, "method 'onViewClicked'");
        view = tvZxwl;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, and the
        // fragment then applies OneClickUtil, so a click must pass both filters.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passing clickedView on lets the single switch in onViewClicked tell the
                // categories apart by id.
                target.onViewClicked(clickedView);
            }
        });
        tvKywl = Utils.findRequiredView(source, R.id.tv_kywl, "method 'onViewClicked'");
        view = tvKywl;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        tvTlwl = Utils.findRequiredView(source, R.id.tv_tlwl, "method 'onViewClicked'");
        view = tvTlwl;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
            tvLlwl = Utils.findRequiredView(source, R.id.tv_llwl, "method 'onViewClicked'");
            view = tvLlwl;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
            tvDjwl = Utils.findRequiredView(source, R.id.tv_djwl, "method 'onViewClicked'");
            view = tvDjwl;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
            tvWxpwl = Utils.findRequiredView(source, R.id.tv_wxpwl, "method 'onViewClicked'");
            view = tvWxpwl;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
            tvDcdys = Utils.findRequiredView(source, R.id.tv_dcdys, "method 'onViewClicked'");
            view = tvDcdys;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
            tvGjhd = Utils.findRequiredView(source, R.id.tv_gjhd, "method 'onViewClicked'");
            view = tvGjhd;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
            tvGyl = Utils.findRequiredView(source, R.id.tv_gyl, "method 'onViewClicked'");
            view = tvGyl;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
            tvWlyq = Utils.findRequiredView(source, R.id.tv_wlyq, "method 'onViewClicked'");
            view = tvWlyq;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
            tvPs = Utils.findRequiredView(source, R.id.tv_ps, "method 'onViewClicked'");
            view = tvPs;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
            tvCc = Utils.findRequiredView(source, R.id.tv_cc, "method 'onViewClicked'");
            view = tvCc;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
            // This is the last binding. A new category needs a field, a block here and a matching
            // pair of lines in unbind.
            tvHy = Utils.findRequiredView(source, R.id.tv_hy, "method 'onViewClicked'");
            view = tvHy;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        }

    @Override
    public void unbind() {
        // A repeated call throws before touching any field.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first marks the binding as released, which is what the check
        // above tests.
        this.target = null;

        // The listeners capture the constructor's target parameter, not the field. Setting the
        // field to null alone would still let clicks reach the fragment, so each listener is
        // detached before its view reference is dropped.
        tvZxwl.setOnClickListener(null);
        tvZxwl = null;
        tvKywl.setOnClickListener(null);
        tvKywl = null;
        tvTlwl.setOnClickListener(null);
        tvTlwl = null;
        tvLlwl.setOnClickListener(null);
        tvLlwl = null;
        tvDjwl.setOnClickListener(null);
        tvDjwl = null;
        tvWxpwl.setOnClickListener(null);
        tvWxpwl = null;
        tvDcdys.setOnClickListener(null);
        tvDcdys = null;
        tvGjhd.setOnClickListener(null);
        tvGjhd = null;
        tvGyl.setOnClickListener(null);
        tvGyl = null;
        tvWlyq.setOnClickListener(null);
        tvWlyq = null;
        tvPs.setOnClickListener(null);
        tvPs = null;
        tvCc.setOnClickListener(null);
        tvCc = null;
        tvHy.setOnClickListener(null);
        tvHy = null;

    }
}
