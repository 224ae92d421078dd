/*
 * Collects a nickname, a grade from a spinner and two required policy agreements, then submits
 * them to the view model as a PutUser. Setup follows the same order as the serial code screen:
 * inflate and take the NavController, then create and bind the view model, fill the spinner,
 * observe the put response and attach click listeners. signup validates the input in a fixed order
 * before it saves the nickname locally and calls putUser. The observer toggles the loading flag
 * and navigates on to the serial code step on success. The policy links navigate with an index
 * bundle, and a back press asks for confirmation before finishing the activity.
 */
package com.beltatro.clabvoca.view.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.SignUpFragmentBinding
import com.beltatro.clabvoca.model.PutUser
import com.beltatro.clabvoca.model.PutUserResponse
import com.beltatro.clabvoca.utilites.base.AppPreferences
import com.beltatro.clabvoca.utilites.common.Logger
import com.beltatro.clabvoca.utilites.common.StringUtil
import com.beltatro.clabvoca.utilites.listener.OnBackButtonListener
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener
import com.beltatro.clabvoca.view.customview.BottomSheetDialog
import com.beltatro.clabvoca.view.fragment.mypage.PolicyMainFragment
import com.beltatro.clabvoca.viewmodel.login.SignUpViewModel
import com.beltatro.sindy.retrofit.Resource

class SignUpFragment : Fragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener, OnBackButtonListener {

    private lateinit var viewModel: SignUpViewModel
    lateinit var binding: SignUpFragmentBinding
    lateinit var navController: NavController
    lateinit var putUserResponse: LiveData<Resource<PutUserResponse>>
    /**
     * Used only for the nickname format check in signup.
     */
    val stringUtil = StringUtil()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.sign_up_fragment, container, false
        )
        navController = findNavController()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the agreement flags and the pending response survive
        // configuration changes.
        viewModel = ViewModelProvider(this)[SignUpViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setSpinner()

        // The observer is registered before the click listeners below are attached, so no putUser
        // call can start before it exists.
        putUserResponse = viewModel.getPutUserResponse
        putUserResponse.observe(
            viewLifecycleOwner,
            object : Observer<Resource<PutUserResponse>> {
                override fun onChanged(t: Resource<PutUserResponse>?) {
                    if (t is Resource.Loading) {
                        viewModel.isLoading(true)
                    } else if (t is Resource.Success) {
                        Logger.fetchResourceSuccess(t)
                        viewModel.isLoading(false)

                        // Success moves on to serial code entry; the loading flag is cleared first
                        // so the next screen does not start from a loading state.
                        navController.navigate(R.id.action_signUpFragment_to_serialCodeFragment)
                    } else if (t is Resource.Error) {
                        // Errors are logged and loading is cleared, but no message is shown to the
                        // user.
                        Logger.fetchResourceError(t)
                        viewModel.isLoading(false)
                    }
                }
            }
        )
        binding.btnSignup.setOnClickListener(this)
        binding.tvPolicyPersonal.setOnClickListener(this)
        binding.tvPolicyService.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each of the three views that register this listener has its own branch.
        when (v!!.id) {
            R.id.btn_signup -> {
                signup()
            }

            R.id.tv_policy_personal -> {
                goToPolicyDetailPage(PolicyMainFragment.POLICY_PERSONAL)
            }

            R.id.tv_policy_service -> {
                goToPolicyDetailPage(PolicyMainFragment.POLICY_SERVICE)
            }
        }
    }

    private fun goToPolicyDetailPage(index: Int) {
        // The destination receives the policy constant under the key index, for example
        // PolicyMainFragment.POLICY_SERVICE for the service link.
        val bundle = bundleOf("index" to index)
        navController.navigate(R.id.action_signUpFragment_to_policyDetailFragment2, bundle)
    }

    private fun signup() {
        val nickName = binding.edtNickname.text.toString().trim()
        // Position 0 is the placeholder entry and is rejected below. Any other position is sent
        // unchanged as age_type, so position 3 becomes age_type 3.
        val gradeIndex = binding.spinner.selectedItemPosition

        // The checks stop at the first failure, so each tap shows at most one snackbar, and a bad
        // nickname is reported before a missing grade.
        if (!stringUtil.isNickname(nickName)) {
            Snackbar.make(
                binding.root,
                "닉네임을 확인해주세요. (한글 2-6자)",
                Snackbar.LENGTH_SHORT
            ).show()
        } else if (gradeIndex == 0) {
            Snackbar.make(
                binding.root,
                "학년을 선택해주세요.",
                Snackbar.LENGTH_SHORT
            ).show()
        } else if (viewModel.isServiceChecked.value!! && viewModel.isPersonalChecked.value!!) {
            // Reached only when both agreement flags are true. No daily word is chosen yet, so
            // dailyWordId stays null.
            val putUser = PutUser(
                age_type = gradeIndex,
                dailyWordId = null,
                nickname = nickName
            )
            // The nickname is stored locally before the request is sent, so it remains stored even
            // if the put later ends in Error.
            AppPreferences.init(requireContext())
            AppPreferences.setUserNickname(nickName)

            // The outcome arrives through getPutUserResponse and is handled by the observer set up
            // in onActivityCreated.
            viewModel.putUser(putUser)
        } else {
            Snackbar.make(
                binding.root,
                "필수 약관 동의를 해주세요.",
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Entries come from R.array.age_array, and the closed and drop-down views share the
     * item_spinner layout.
     */
    private fun setSpinner() {
        val spinnerAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.age_array,
            R.layout.item_spinner,
        )

        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner)
        binding.spinner.adapter = spinnerAdapter
        binding.spinner.onItemSelectedListener = this
        // Passing false for animate starts the spinner on the placeholder entry without a
        // transition.
        binding.spinner.setSelection(0, false)
    }

    /**
     * Recolors the selection: the tapped item view is set to the primary color, then the spinner's
     * first child view gets the hint or primary color depending on the position.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        Logger.log("position $position $id ")
        (view as TextView).setTextColor(resources.getColor(R.color.text_1_primary))
        // The first entry is the placeholder, so it is shown in the hint color
        if (position == 0) {
            (parent?.getChildAt(0) as TextView).setTextColor(resources.getColor(R.color.text_3_hint))
        } else {
            (parent?.getChildAt(0) as TextView).setTextColor(resources.getColor(R.color.text_1_primary))
        }
    }

    /**
     * Only logs; the grade check in signup reads selectedItemPosition directly instead of relying
     * on these callbacks.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        Logger.log("nothing's selected")
    }

    override fun onBackPressed() {
        val dialogListener = object : OnLearningDialogListener {
            override fun onFirstButtonClicked() {
            }

            override fun onSecondButtonClicked() {
                // The second button confirms, and it finishes the whole activity rather than
                // popping this fragment.
                requireActivity().finish()
            }
        }
        val dialog = BottomSheetDialog(
            dialogListener,
            "회원가입을 취소하고",
            "첫 페이지로 돌아가시겠습니까?",
            "아니요.",
            "네.",
        )
        dialog.show(parentFragmentManager, "hi")
    }
}
