/*
 * Lets the user change the app theme and font, both stored in AppPreferences. Two header buttons
 * expand or collapse their sections, and each option button calls changeTheme or setFont with an
 * index. Both methods compare that index with the stored value. A match only shows a snackbar.
 * Otherwise a bottom-sheet dialog asks for confirmation, and only its second button saves the
 * value and relaunches SplashActivity.
 */
package com.beltatro.clabvoca.view.fragment.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.CustomizingFragmentBinding
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.view.activity.SplashActivity
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.viewmodel.study.CustomizingViewModel
import org.jetbrains.anko.startActivity

class CustomizingFragment : Fragment(), View.OnClickListener {
    private lateinit var viewModel: CustomizingViewModel
    lateinit var binding: CustomizingFragmentBinding
    lateinit var navController: NavController

    companion object {
        fun newInstance(): CustomizingFragment {
            return CustomizingFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.customizing_fragment, container, false)

        navController = findNavController()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CustomizingViewModel::class.java)

        binding.lifecycleOwner = viewLifecycleOwner

        setOnClickListener()
    }

    /**
     * All seven clickable views route to this fragment's onClick; a view not registered here is
     * never handled.
     */
    private fun setOnClickListener() {
        binding.btnFont.setOnClickListener(this)
        binding.btnTheme.setOnClickListener(this)

        binding.basicTheme.setOnClickListener(this)
        binding.pastelTheme.setOnClickListener(this)

        binding.font1.setOnClickListener(this)
        binding.font2.setOnClickListener(this)
        binding.font3.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when(v!!.id) {
            // Each header click toggles its section between expanded and collapsed.
            R.id.btn_font -> binding.expandableFont.toggle(true)
            R.id.btn_theme -> binding.expandableTheme.toggle(true)

            // Theme indexes are 0 for basic and 1 for pastel; font indexes 0 to 2 follow the order
            // of the three font buttons.
            R.id.basic_theme -> changeTheme(0)
            R.id.pastel_theme -> changeTheme(1)

            R.id.font_1 -> setFont(0)
            R.id.font_2 -> setFont(1)
            R.id.font_3 -> setFont(2)
        }
    }

    /**
     * Example: with theme 1 stored, tapping the basic theme passes 0, which differs, so the dialog
     * opens; tapping pastel passes 1 and only the snackbar appears.
     */
    private fun changeTheme(theme: Int) {
        AppPreferences.init(requireContext())
        if (AppPreferences.theme == theme) {
            val snackbar = Snackbar.make(binding.root, "현재 테마와 동일합니다.", Snackbar.LENGTH_SHORT)
            snackbar.show()
        } else {
            val listener = object : OnLearningDialogListener {
                override fun onFirstButtonClicked() {
                }

                // The theme is written before SplashActivity starts, so it is already stored when
                // that activity launches. finish then removes this activity.
                override fun onSecondButtonClicked() {
                    AppPreferences.theme = theme
                    requireActivity().startActivity<SplashActivity>()
                    requireActivity().finish()
                }
            }
            // Any index other than 0 gets the pastel wording; onClick only ever passes 0 or 1.
            val content = if(theme == 0) {
                "기본 테마로"
            } else {
                "파스텔 테마로"
            }
            val dialog =
                BottomSheetDialog(listener, content, "테마를 바꾸시겠습니까?", "아니요.", "네.")
            dialog.show(parentFragmentManager, "hi")
        }

    }

    /**
     * Works like changeTheme but for AppPreferences.font; the stored font stays unchanged unless
     * the second dialog button is pressed.
     */
    private fun setFont(font: Int) {
        AppPreferences.init(requireContext())
        if(AppPreferences.font == font) {
            val snackbar = Snackbar.make(binding.root, "현재 폰트와 동일합니다.", Snackbar.LENGTH_SHORT)
            snackbar.show()
        } else {
            val listener = object : OnLearningDialogListener {
                override fun onFirstButtonClicked() {
                }

                override fun onSecondButtonClicked() {
                    AppPreferences.font = font

                    requireActivity().startActivity<SplashActivity>()
                    requireActivity().finish()
                }
            }
            // Indexes 0 and 1 have their own names, and any other value uses the last name;
            // onClick only passes 2 here.
            val content = when(font) {
                0 -> "노토 산스체로"
                1 -> "빙그레체로"
                else -> "나눔 명조체로"
            }
            val dialog =
                BottomSheetDialog(listener, content, "글씨체를 바꾸시겠습니까?", "아니요.", "네.")
            dialog.show(parentFragmentManager, "hi")
        }

    }


}
