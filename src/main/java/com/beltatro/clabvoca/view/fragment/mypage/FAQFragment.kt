/*
 * Shows an FAQ screen with three collapsible answers, each opened and closed by its own question
 * button. onCreateView inflates the binding, and onActivityCreated registers the fragment as the
 * click listener for the buttons, so clicks reach onClick only after both have run. onClick picks
 * the panel from the clicked view's id, toggles it, and sets that panel's arrow icon from its
 * expanded state.
 */
package com.beltatro.clabvoca.view.fragment.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.FAQFragmentBinding
import com.beltatro.clabvoca.viewmodel.mypage.FAQViewModel

class FAQFragment : Fragment(), View.OnClickListener {

    companion object {
        fun newInstance() = FAQFragment()
    }

    private lateinit var viewModel: FAQViewModel
    /**
     * Assigned in onCreateView and used by onActivityCreated and onClick, so reading it earlier
     * throws because it is lateinit.
     */
    private lateinit var binding: FAQFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.f_a_q_fragment, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FAQViewModel::class.java)
        // One listener serves all three buttons, and onClick tells them apart by view id.
        binding.btnQ1.setOnClickListener(this)
        binding.btnQ2.setOnClickListener(this)
        binding.btnQ3.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_q_1 -> {
                binding.expandable1.toggle()
                // isExpanded is read after toggle(), so the arrow follows the state toggle()
                // leaves. For example, opening a closed panel shows ic_arrow_up.
                if (binding.expandable1.isExpanded) {
                    binding.arrow1.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    binding.arrow1.setImageResource(R.drawable.ic_arrow_bottom)
                }
            }
            R.id.btn_q_2 -> {
                // Same toggle-then-read sequence as the first panel, applied to the second panel
                // and arrow.
                binding.expandable2.toggle()
                if (binding.expandable2.isExpanded) {
                    binding.arrow2.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    binding.arrow2.setImageResource(R.drawable.ic_arrow_bottom)
                }
            }
            R.id.btn_q_3 -> {
                binding.expandable3.toggle()
                if (binding.expandable3.isExpanded) {
                    binding.arrow3.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    binding.arrow3.setImageResource(R.drawable.ic_arrow_bottom)
                }
            }
            else -> {
            }
        }
    }

}
